package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.runtime.Composable
import com.zalrelin.components.widget.FantasyNavigationBar

@Composable
internal fun BusinessHomeViewLambda2() {
    // The centre title reuses BusinessHomeViewLambda1, so it shows the store name or its fallback.
    FantasyNavigationBar(titleView = { BusinessHomeViewLambda1() })
}

package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.runtime.Composable
import com.zalrelin.components.widget.FantasyNavigationBar

@Composable
internal fun BusinessHomeViewNavigationBar() {
    // The centre title reuses BusinessHomeViewTitle, so it shows the store name or its fallback.
    FantasyNavigationBar(titleView = { BusinessHomeViewTitle() })
}

package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.runtime.Composable

@Composable
internal fun BusinessMainActivityLambda2() {
    // The whole content is MainTabBar, with no layout or modifiers around it.
    MainTabBar()
}

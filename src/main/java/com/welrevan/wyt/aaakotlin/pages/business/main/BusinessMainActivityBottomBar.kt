/*
 * Renders the business main screen's bottom bar by handing the whole job to MainTabBar.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.runtime.Composable

@Composable
internal fun BusinessMainActivityBottomBar() {
    MainTabBar()
}

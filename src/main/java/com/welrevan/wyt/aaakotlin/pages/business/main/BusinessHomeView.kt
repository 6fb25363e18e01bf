/*
 * Builds the business home screen from a scaffold whose top bar is the navigation bar and whose
 * body is web content that receives the scaffold's padding.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

@Composable
fun BusinessHomeView() {
    FantasyScaffold(
        topBar = { BusinessHomeViewNavigationBar() }
    ) {
        BusinessHomeViewWebContent(it)
    }
}

/*
 * Hosts the find screen by wrapping FindView in a FantasyScaffold, with a fixed title, as the
 * activity's Compose content.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class FindActivity: BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(title = "团队圈子") {
            FindView()
        }
    }
}

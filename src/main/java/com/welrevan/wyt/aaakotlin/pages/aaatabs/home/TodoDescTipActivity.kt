/*
 * Builds this activity's Compose content as a FantasyScaffold with a fixed title, and Preview
 * calls ComposeContent so the tooling shows that same screen.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class TodoDescTipActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            title = "了解待办内容",
        ) {

        }
    }

    /**
     * Calls ComposeContent directly so the preview matches the activity's content.
     */
    @Preview
    @Composable
    fun Preview() {
        ComposeContent()
    }
}

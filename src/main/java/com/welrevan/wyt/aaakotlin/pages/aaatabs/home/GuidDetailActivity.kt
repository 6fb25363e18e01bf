/*
 * A Compose screen whose content is a FantasyScaffold, with "新建账户" text in the floating action
 * button slot and ComposeViewBody given the scaffold's modifier.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class GuidDetailActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            floatingActionButton = {
                MyText(txt = "新建账户")
            }
        ) { modifier ->
            ComposeViewBody(modifier)
        }
    }
}

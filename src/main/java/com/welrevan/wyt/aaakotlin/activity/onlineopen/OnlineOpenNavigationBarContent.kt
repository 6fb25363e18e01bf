/*
 * Renders the page's top navigation bar as a composable function object, with back handling bound
 * to the activity, a fixed title and the shared records action.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar

class OnlineOpenNavigationBarContent(private val activity: OnlineOpenActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FantasyNormalNavigationBar(
            OnlineOpenNavigationBarBack(activity),
            "在线开户",
            ComposableSingletonsOnlineOpenActivity.recordsAction
        )
    }
}

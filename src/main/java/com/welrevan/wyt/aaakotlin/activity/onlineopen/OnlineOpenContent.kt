/*
 * Picks the body of the branches screen: an empty placeholder or the branches view. The loading
 * overlay is composed after either one, driven by the same loading flag.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R

internal class OnlineOpenContent(
    private val activity: OnlineOpenBranchesActivity,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues): Unit = when {
        // An empty list while loading still takes the else branch, so the placeholder appears only
        // after loading has ended.
        activity.vm.items.isEmpty() && !activity.vm.isShowLoading -> {
            FantasyEmptyView(
                R.drawable.empty_default,
                "\u6682\u65e0\u5185\u5bb9",
            )
        }
        else -> activity.OnlineOpenBranchesView(activity.vm)
    }.also { FantasyLoading(activity.vm.isShowLoading) }
}

/*
 * Composes the page body from the activity's view model and then the loading indicator, whose flag
 * combines the main view model's submit state with the licence list view model's loading check.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.zalrelin.components.widget.FantasyLoading

/**
 * 在线开户页面内容，提交中或证照列表加载中时显示加载框
 */
class OnlineOpenPaddedContent(private val activity: OnlineOpenActivity) :
    @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(it: PaddingValues) {
        activity.OnlineOpenView(activity.vm)
        FantasyLoading(
            activity.vm.submitLoading || activity.licenceListVM.isShowLoading()
        )
    }
}

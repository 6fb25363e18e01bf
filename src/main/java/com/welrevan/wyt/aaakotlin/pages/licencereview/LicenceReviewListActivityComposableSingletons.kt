/*
 * Holds composable lambdas for the submission records list page, a blank list item and a search
 * icon, as object vals so each use reuses one instance.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.Icon
import com.welrevan.wyt.R

/**
 * 资质文件审批流程 - 提交记录列表页面部分组件单例
 * see [LicenceReviewListActivity]
 */
object LicenceReviewListActivityComposableSingletons {
    /**
     * When used as a lazy list item, this adds 100dp of blank space.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(100.dp)
        )
    }
    /**
     * Unlike the search icon on the choose-licence page, no tint is passed here.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(R.drawable.sv_order_search)
    }
}

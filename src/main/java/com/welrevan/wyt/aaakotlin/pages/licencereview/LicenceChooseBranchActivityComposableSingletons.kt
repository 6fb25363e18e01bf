package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * 资质文件审批流程 - 选择企业页面部分组件单例
 * see [LicenceChooseBranchActivity]
 */
object LicenceChooseBranchActivityComposableSingletons {
    /**
     * Right slot of the bar in navigationBar. Tapping it routes by the literal path
     * "/activity/LicenceReviewList", so that path must follow any change to the route.
     */
    internal val submitRecordsLink: @Composable (RowScope.() -> Unit) = {
        Text(
            "提交记录",
            Modifier.fantasyClick { routeToPage("/activity/LicenceReviewList")},
            style = XMFont.f14.main
        )
    }
    /**
     * Title bar of the choose-branch page. Because it is held in an object, one lambda instance is
     * reused on every call.
     */
    internal val navigationBar: @Composable () -> Unit =
        {
            FantasyNormalNavigationBar(
                title = "选择企业",
                rightView = submitRecordsLink,
            )
        }
}

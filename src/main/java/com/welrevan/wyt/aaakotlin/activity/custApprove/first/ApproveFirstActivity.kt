/*
 * Shows a Compose menu screen inside FantasyScaffold, with two cards that each open a different
 * route when tapped. The top bar's trailing text opens a query page. The screen keeps no state,
 * and all navigation happens in click callbacks.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.first

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.first.item.WrapSelectedCell
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class ApproveFirstActivity : BaseComposableActivity() {
    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            topBar = { FantasyNormalNavigationBar(title = "电子首营认证") {
                // The text is made tappable with fantasyClick and builds its ARouter path
                // directly, while the cards below go through the routeToPage helper.
                Text(text = "认证记录",modifier = Modifier.fantasyClick {
                    ARouter.getInstance().build("/activity/CustApproveQuery").navigation()
                },color = CustomColors.main, fontSize = 14.sp)
            } }
        ) {
            // A LazyColumn lays out the two fixed items, with 20dp spacing between cards and 10dp
            // horizontal padding.
            LazyColumn(contentPadding = PaddingValues(horizontal = 10.dp, vertical = 20.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                item {
                    // The trailing lambda is the card's tap handler, and tipIcon supplies the
                    // drawable shown on it.
                    WrapSelectedCell(
                        title = "企业首营认证", subtitle = "进行企业首营认证后即可向开通线上建档服务商业公司进行资质发送。",
                        tipIcon = R.drawable.pn_qydzsy) {
                        routeToPage("/activity/CustApprove")
                    }
                }
                item {
                    // Same layout as the first card, but tapping it opens the licence route.
                    WrapSelectedCell(
                        title = "新增资质认证", subtitle = "辅助完成电子首营的客户新增其他首营资质，并发送至开通线上建档服务商业公司。",
                        tipIcon = R.drawable.pn_xzzzrz) {
                        routeToPage("/activity/LicenceNew")
                    }
                }
            }
        }
    }
}

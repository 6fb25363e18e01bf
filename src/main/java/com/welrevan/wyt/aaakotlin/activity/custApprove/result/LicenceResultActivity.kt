/*
 * Shows the submit-success screen: a title, the follow-up steps and two buttons. pageType from the
 * intent picks the bar title and is passed on to the detail screen together with recordId.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.result

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullStrokeButton
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * The licences of a customer were submitted ("recordId"; "pageType" 1 for an update): the steps
 * that follow, the record's detail, or back home.
 */
class LicenceResultActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // A missing extra reads as 0, so only an explicit 1 gives the 资质更新 title. A value of 0, 2
        // or anything else gives 电子首营认证.
        val pageType = intent.getIntExtra("pageType", 0)
        FantasyScaffold(
            topBar = {
                FantasyNormalNavigationBar(
                    title = if (pageType == 1) "资质更新" else "电子首营认证",
                    rightView = ComposableSingletonsLicenceResultActivityKt.emptyNavBarRight
                )
            }
        ) {
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    Text(text = "提交成功", fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = CustomColors.fc1)
                }
                item(content = ComposableSingletonsLicenceResultActivityKt.stepsItem)
                item {
                    // Each button has weight 1f, so the two split the row's width equally, with
                    // 15dp between them.
                    Row(horizontalArrangement = Arrangement.spacedBy(15.dp), modifier = Modifier.padding(top = 10.dp)) {
                        NDNormalButton(text = "返回首页", modifier = Modifier.weight(1f)) {
                            // When the main screen is already in the task, FLAG_ACTIVITY_CLEAR_TOP
                            // brings it back and closes the activities above it, this one
                            // included. defPage 0 is passed to it as an extra.
                            routeToPage("/activity/main") {
                                withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                withInt("defPage", 0)
                            }
                        }
                        NDFullStrokeButton(text = "查看详情", modifier = Modifier.weight(1f)) {
                            routeToPage("/activity/CustApproveDetail") {
                                // recordId is forwarded as read, so a missing extra reaches the
                                // detail screen as null.
                                withString("recordId", intent.getStringExtra("recordId"))
                                withInt("pageType", pageType)
                            }
                            // finish() closes this screen after routing, so going back from the
                            // detail does not land on the success page again.
                            finish()
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows the confirmation screen after an online account-opening form is submitted. It stacks a
 * success image, a "submitted" heading and a notice that review finishes within 24 hours, followed
 * by a row of two pill buttons. The contact button reads the current account's contact number when
 * tapped and opens a call dialog, or shows a long toast when the number is empty. The close button
 * and the scaffold's back action both just finish the hosting activity.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.utils.DialogUtils

class OnlineOpenResultActivity: BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // Resolved once per composition and captured by the back and click lambdas below; the safe
        // calls make back and close do nothing when it is null.
        val activity = getCurrentActivity()
        FantasyScaffold(
            title = "在线开户",
            onBack = { activity?.finish() }
        ) { contentPadding ->
            Column(
                modifier = Modifier.background(Color.White).fillMaxSize().padding(top = 60.dp).padding(horizontal = 64.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // First item of the column, so it sits 60dp below the top with 18dp gaps to the
                // texts under it.
                Image(
                    imageId = R.drawable.submitsuccess
                )
                Text(text = "提交成功", color = CustomColors.fc1, fontSize = 15.sp)
                Text(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    text = "我们将在24小时内完成审核，如需加快审核请拨打以下电话~",
                    color = CustomColors.fc3,
                    textAlign = TextAlign.Center,
                    fontSize = 13.sp,
                )
                // The 18dp top padding adds to the column's 18dp spacing, so the buttons sit
                // further from the notice than the other items are from each other.
                Row(
                    modifier = Modifier.padding(top = 18.dp),
                    horizontalArrangement = Arrangement.spacedBy(18.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The click modifier comes first in the chain, so the whole bordered and
                    // padded pill is tappable, not just the text.
                    Text(
                        modifier = Modifier
                            .fantasyClick {
                                // Read at tap time rather than at composition, so the number in
                                // use is whatever the account holds when the button is pressed.
                                val userAccount = AccountRepository.getInstance().currentAccount
                                // The call dialog opens only when contactData has text, and it
                                // repeats the review notice as its message.
                                if (userAccount.contactData.isNotEmpty()) {
                                    DialogUtils.showDialogCall(
                                        activity,
                                        "我们将在24小时内完成审核，如需加快审核请拨打以下电话~",
                                        userAccount.contactData
                                    )
                                } else {
                                    // With no number available, the user is pointed to the hotline
                                    // entry on the "my" page instead.
                                    ToastUtils.showLong("客户联系电话正在维护中，稍后可以我的页面-客服热线拨打")
                                }
                            }
                            .border(1.dp, CustomColors.main, CircleShape)
                            .padding(vertical = 10.dp)
                            .weight(1f)
                        , text = "联系客服", color = CustomColors.mainColor, textAlign = TextAlign.Center, fontSize = 13.sp)
                    // Close does the same as the back action: it only finishes the activity and
                    // passes nothing back.
                    Text(
                        modifier = Modifier
                            .fantasyClick { activity?.finish() }
                            .border(1.dp, CustomColors.main, CircleShape)
                            .padding(vertical = 10.dp)
                            .weight(1f)
                        , text = "关闭", color = CustomColors.mainColor, textAlign = TextAlign.Center, fontSize = 13.sp)
                }
            }
        }
    }
}

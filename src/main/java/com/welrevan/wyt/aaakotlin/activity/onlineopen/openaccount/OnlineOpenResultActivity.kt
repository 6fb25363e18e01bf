/*
 * A Compose result screen for online registration, titled "customer registration". The top bar has
 * a "registration/account-opening records" link, and the body shows one white card. The link opens
 * the query screen and closes this one. The card holds a note suggesting a call to customer
 * service to urge the review, plus a "contact customer service" button that passes the current
 * user's contact data to JumpTool.callKeFu.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class OnlineOpenResultActivity : BaseComposableActivity() {
    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            topBar = {
                FantasyNormalNavigationBar(
                    title = "客户注册",
                    rightView = {
                        Text(
                            text = "注册/开户记录",
                            modifier = Modifier.fantasyClick {
                                routeToPage("/activity/OnlineOpenQuery")
                                // Finishing after routing takes this result screen off the back
                                // stack, so going back from the query screen skips it.
                                finish()
                            },
                            color = CustomColors.main,
                            fontSize = 13.sp
                        )
                    }
                )
            },
            content = {
                LazyColumn(
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        // This 20dp adds to the list's 32dp vertical content padding, so the card
                        // starts 52dp below the list's top.
                        Spacer(modifier = Modifier.height(20.dp))
                        // Background is applied before padding, so the white rounded fill also
                        // covers the 10dp inner padding around both texts.
                        Row(
                            modifier = Modifier.background(Color.White, RoundedCornerShape(10.dp)).padding(10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the note all row width left after the button is
                            // measured, so long text wraps instead of pushing the button out.
                            Text(
                                text = "若出现紧急情况，\n可致电客服进行审核催促哦～",
                                modifier = Modifier.weight(1f),
                                color = CustomColors.fc1,
                                fontSize = 16.sp
                            )
                            // Clip comes first so the later background is drawn with 4dp rounded
                            // corners; padding comes after background so the main-colour fill
                            // extends 10dp and 5dp around the label.
                            Text(
                                text = "联系客服",
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.dp))
                                    .fantasyClick {
                                        // The list argument is null whenever there is no userInfo
                                        // or no contactData; otherwise toMutableList passes a new
                                        // mutable list.
                                        JumpTool.callKeFu(
                                            this@OnlineOpenResultActivity,
                                            LocalUserManager.shared.userInfo?.contactData?.toMutableList()
                                        )
                                    }.background(CustomColors.main)
                                    .padding(horizontal = 10.dp, vertical = 5.dp),
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Held as a lambda so calling it opens "/activity/main" with defPage 0.
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing main instance in the task
     * instead of stacking a new one.
     */
    private val routeToMain = {
        routeToPage("/activity/main") {
            withFlags(FLAG_ACTIVITY_CLEAR_TOP)
            withInt("defPage", 0)
        }
    }
}

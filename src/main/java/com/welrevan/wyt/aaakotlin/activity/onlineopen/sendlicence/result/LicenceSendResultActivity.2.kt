package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.result

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Final screen of the licence send flow. Both links leave this screen instead of going back into
 * the flow.
 */
class LicenceSendResultActivity: BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // The records link appears twice, here and in the body. Both go to the same query page and
        // then call finish(), so pressing Back from the records does not reopen this result
        // screen. Keep the two in step.
        FantasyScaffold(navigationBar = {
            FantasyNormalNavigationBar(
                title = "商业公司开户/补充资质",
                right = {
                    Text(
                        text = "注册/开户记录",
                        modifier = Modifier.fantasyClick(onClick = {
                            routeToPage("/activity/OnlineOpenQuery")
                            finish()
                        }),
                        color = CustomColors.main,
                        fontSize = 13.sp
                    )
                }
            )
        }) {
            // PaddingValues(10.dp, 32.dp) gives 10 dp left and right and 32 dp top and bottom.
            LazyColumn(
                contentPadding = PaddingValues(10.dp, 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = "感谢您的使用", modifier = Modifier.padding(top = 10.dp))

                        // No finish() here: FLAG_ACTIVITY_CLEAR_TOP already removes every activity
                        // above an existing main page in the task, this one included.
                        Text(
                            text = "返回首页",
                            color = CustomColors.main,
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .fantasyClick(onClick = {
                                    // back to the existing main page, showing its first tab
                                    routeToPage("/activity/main", flags = {
                                        withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        withInt("defPage", 0)
                                    })
                                })
                        )

                        Text(
                            text = "注册/开户记录",
                            color = CustomColors.main,
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .fantasyClick(onClick = {
                                    routeToPage("/activity/OnlineOpenQuery")
                                    finish()
                                })
                        )
                    }
                }
            }
        }
    }
}

/*
 * Builds a Compose result screen with a navigation bar and two links in the body. The link at the
 * right of the bar and the second body link both open the query page route and then finish this
 * activity. The first body link opens the main route with a clear-top flag and an int extra
 * instead. A separate preview composable renders only a styled message and is not used by the
 * activity.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.result

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Preview-only composable that the activity never calls; it shows one centered message in the main
 * color after a 30dp spacer, inset 20dp on each side.
 */
@Preview
@Composable
fun MyPreview() {
    LazyColumn {
        item {
            Spacer(Modifier.height(30.dp))
            Text(
                text = "\u60a8\u4e5f\u53ef\u50ac\u4fc3\u5546\u4e1a\u516c\u53f8\u81f3\u4e07\u836f\u57ce\u7535\u5b50\u9996\u8425\u5e73\u53f0\u5ba1\u6838\uff0c\u50ac\u50ac\u66f4\u5feb\u54e6\uff5e",
                color = CustomColors.main,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }
    }
}


/**
 * Gets its UI by overriding ComposeContent from BaseComposableActivity and keeps no state of its
 * own.
 */
class LicenceSendResultActivity: BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // The right-hand bar link calls finish() after routing, so pressing back from the query
        // page does not return to this result screen.
        FantasyScaffold(topBar = {
            FantasyNormalNavigationBar(
                title = "商业公司开户/补充资质",
                rightView = {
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
            // PaddingValues(10.dp, 32.dp) gives 10dp of horizontal padding and 32dp of vertical
            // padding around the list content.
            LazyColumn(
                contentPadding = PaddingValues(10.dp, 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // A single item holds a Column, so the three texts stack in order with top
                    // gaps of 10dp, 20dp and 10dp, all centered.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = "感谢您的使用", modifier = Modifier.padding(top = 10.dp))

                        // This link does not call finish(); if the main activity is already in the
                        // task, the clear-top flag removes the activities above it, including this
                        // one.
                        Text(
                            text = "返回首页",
                            color = CustomColors.main,
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .fantasyClick(onClick = {
                                    // back to the existing main page, showing its first tab
                                    routeToPage("/activity/main", config = {
                                        withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        withInt("defPage", 0)
                                    })
                                })
                        )

                        // Repeats the bar link's action exactly, so a change to the query route
                        // must be made in both places.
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

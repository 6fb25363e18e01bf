/*
 * Renders the submit order title bar, with the back icon on the left, the service chat icon on the
 * right and a fixed title.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zalrelin.components.widget.FantasyNavigationBar

@Composable
internal fun SubmitOrderNavigationBarContent(
    activity: AppCompatActivity?,
    orderActivity: SubmitOrderActivity
) {
    // 标题栏
    FantasyNavigationBar(
        leftView = NavigationBackIcon(activity),
        rightView = ServiceIcon(orderActivity),
        titleView = { Text(text = "提交订单") }
    )
}

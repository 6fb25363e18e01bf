package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zalrelin.components.widget.FantasyNavigationBar

/**
 * The nullable activity is only used to close the page. The order activity is only used to open
 * the service chat.
 */
internal class SubmitOrderNavigationBarContent(
    private val activity: AppCompatActivity?,
    private val orderActivity: SubmitOrderActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // 标题栏
        FantasyNavigationBar(
            navigationIcon = NavigationBackIcon(activity),
            actions = ServiceIcon(orderActivity),
            title = { Text(text = "提交订单") }
        )
    }
}

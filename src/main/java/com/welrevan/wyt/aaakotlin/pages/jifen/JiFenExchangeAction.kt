/*
 * Draws the clickable 积分兑换 text that sits on the right of the detail bar. A tap opens the exchange
 * page through routeToPage.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.welrevan.wyt.aaakotlin.tools.routeToPage
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.XMFont

@Composable
internal fun RowScope.JiFenExchangeAction() {
    val main = XMFont.f14.main
    Text(
        text = "积分兑换",
        modifier = Modifier.fantasyClick(onClick = { onJiFenExchangeClick() }),
        style = main,
    )
}

// 积分兑换首页
private fun onJiFenExchangeClick() = routeToPage("/activity/JiFenExchange")

/*
 * Clickable 13sp text in the main colour that opens the registration and account-opening record
 * query page.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.first

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Internal so OnlineOpenNavigationBar can pass it as rightView; the RowScope receiver means it
 * must be called inside a Row.
 */
internal val OnlineOpenRecordAction: @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.fantasyClick {
            routeToPage("/activity/OnlineOpenQuery")
        },
        text = "注册/开户记录",
        color = CustomColors.main,
        fontSize = 13.sp,
    )
}

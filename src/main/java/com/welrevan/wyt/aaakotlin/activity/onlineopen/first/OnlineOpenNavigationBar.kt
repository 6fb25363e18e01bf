/*
 * Top bar for the online account opening screen, with the record action in its right slot.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.first

import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar

private val OnlineOpenNavigationBar: @Composable () -> Unit = {
    FantasyNormalNavigationBar(
        title = "在线开户",
        rightView = OnlineOpenRecordAction
    )
}

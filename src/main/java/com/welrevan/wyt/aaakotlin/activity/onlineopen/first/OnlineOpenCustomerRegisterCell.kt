/*
 * Lazy-list item that renders a WrapSelectedCell card for customer registration, tinted with the
 * main theme colour, whose trailing lambda routes to the online account opening page.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.first

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.first.item.WrapSelectedCell
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * The LazyItemScope receiver means this can only be called as lazy list item content.
 */
private val OnlineOpenCustomerRegisterCell: @Composable LazyItemScope.() -> Unit = {
    WrapSelectedCell(
        title = "客户注册",
        subtitle = "辅助客户进行平台注册，注册后可代客户先行下单并进行电子首营",
        tint = CustomColors.main,
        bgImage = R.drawable.pn_first_zxkh_bg,
        tipIcon = R.drawable.pn_ptzxkh,
    ) {
        routeToPage("/activity/OnlineOpenAccount")
    }
}

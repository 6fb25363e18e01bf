package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * 预览内容：订单头部与发票
 */
internal val submitOrderHeaderPreviewContent: @Composable ColumnScope.() -> Unit = {
    SubmitOrderHeaderView()
    SubmitOrderInvoice()
}

/*
 * Builds the submit order lazy list in a fixed order: the optional price type selector, then the
 * Csl, receiver info, transport, receive and extra sections.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.compose.foundation.lazy.LazyListScope

internal fun SubmitOrderListContent(
    viewModel: SubmitOrderViewModel,
    orderActivity: SubmitOrderActivity
): LazyListScope.() -> Unit = {
    // 有多种支付金额类型时才显示价格类型选择
    if ((viewModel.model?.getPayAmountTypes()?.size ?: 0) > 1) {
        item(content = PayPriceTypeItem(orderActivity))
    }
    item { Csl() }

    item { ReceiverInfo() }

    item { SubmitOrderTransport() }

    item { SubmitOrderReceive() }
    item { SubmitOrderExtra() }
}

/*
 * Wraps the activity's PayPriceTypeCell as lazy list item content, which the list adds only when
 * several pay amount types exist.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun PayPriceTypeItem(
    orderActivity: SubmitOrderActivity
): @Composable LazyItemScope.() -> Unit = {
    // 结算价格类型
    orderActivity.PayPriceTypeCell()
}

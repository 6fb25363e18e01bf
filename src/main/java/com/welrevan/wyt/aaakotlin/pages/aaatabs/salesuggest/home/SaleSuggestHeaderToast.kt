/*
 * Shows a short toast saying the figures use non-cancelled platform orders, by order time.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.welrevan.b2b.platform.kit.util.ToastUtils

internal object SaleSuggestHeaderToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("按下单时间取平台非取消状态订单数据")
    }
}

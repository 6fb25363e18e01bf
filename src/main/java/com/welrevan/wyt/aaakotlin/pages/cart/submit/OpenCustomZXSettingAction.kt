/*
 * Routes to the customer ZX setting page and delegates the postcard setup to CustomZXSettingRoute,
 * which attaches the customer id.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class OpenCustomZXSettingAction(
    private val viewModel: SubmitOrderViewModel
) : () -> Unit {
    // 打开客户 ZX 设置页
    override fun invoke() {
        routeToPage("/activity/CustomZXSetting") { CustomZXSettingRoute(viewModel)(this) }
    }
}

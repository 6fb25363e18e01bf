/*
 * Hides the CustSX alert and then routes to the customer ZX setting page, passing the current
 * customer id, which may be null.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class HideAndOpenCustomZXSettingAction(
    private val viewModel: SubmitOrderViewModel
) : () -> Unit {
    // 关闭弹窗后打开客户 ZX 设置页
    override fun invoke() {
        // The flag is cleared before navigating, so the alert does not stay shown behind the new
        // page.
        viewModel.showCustSXAlert = false
        // 路由跳转到客户 ZX 设置页
        routeToPage("/activity/CustomZXSetting") {
            // 附加客户id参数
            withString("custId", viewModel.model?.cust?.custId)
        }
    }
}

/*
 * Fills an ARouter postcard with the customer id from the view model, for routing to the customer
 * ZX setting page. If the model or its customer is null, the value passed is null.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.alibaba.android.arouter.facade.Postcard

internal class CustomZXSettingRoute(
    private val viewModel: SubmitOrderViewModel
) : (Postcard) -> Unit {
    // 客户 ZX 设置页的路由参数
    override fun invoke(routeToPage: Postcard) {
        // 传递客户id参数
        routeToPage.withString("custId", viewModel.model?.cust?.custId)
    }
}

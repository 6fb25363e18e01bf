/*
 * Opens the ComposeWebview route with a fixed title and a url made from
 * ProjectConfig.orderSalesVoucher plus an orderCodeSplit query parameter.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.ProjectConfig

class SalesVoucherClickAction(val vm: OrderDetailViewModel) : ()->Unit {
    override fun invoke() {
        // With a null model, Kotlin string concatenation appends the text null as the parameter
        // value.
        ARouter.getInstance().build("/activity/ComposeWebview")
            .withString(
                "url",
                ProjectConfig.orderSalesVoucher + "?orderCodeSplit=" + vm.model?.orderCodeSplit
            )
            .withString("title", "出库单")
            .navigation()
    }
}

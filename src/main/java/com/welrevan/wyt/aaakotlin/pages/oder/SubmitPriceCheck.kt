/*
 * Adds the item to the cart and then dismisses the popup only when the entered price is at least
 * the model's edit price. Otherwise it shows a toast naming that price.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.b2b.platform.kit.util.ToastUtils

class SubmitPriceCheck(
    private val vm: HuanGouPopViewModel,
    private val activity: HuanGouPopActivity
) : () -> Unit {
    override fun invoke() {
        val originPrice = vm.mod?.editPrice?.toDoubleOrNull() ?: 0.0
        val inputPrice = vm.editPrice.text.toDoubleOrNull() ?: 0.0
        // Unparseable prices count as 0.0, so with no model price even empty input passes.
        if (inputPrice >= originPrice) {
            vm.addToCart(DismissAction(activity = activity))
        } else {
            ToastUtils.showShort("价格不能小于活动价 ${vm.mod?.editPrice} 且不能为空")
        }
    }
}

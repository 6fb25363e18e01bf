/*
 * Turns a cart-add click into vm.clickAddCart, passing the item and activity captured at
 * construction; the clicked model passed to invoke is ignored.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.cgi.data.MerchandiseModel

class AddToCartClick(
    private val vm: HelpCustomerOrdingViewModel,
    private val item: MerchandiseModel,
    private val activity: HelpCustomerOrdingActivity
) : (MerchandiseModel) -> Unit {
    override fun invoke(it: MerchandiseModel) {
        vm.clickAddCart(item, activity)
    }
}

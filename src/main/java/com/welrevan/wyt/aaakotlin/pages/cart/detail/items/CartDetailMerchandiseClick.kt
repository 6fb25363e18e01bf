/*
 * Wraps a CartDetailViewModel as a (MerchandiseModel) -> Unit callback that passes each clicked
 * item to clickMerchandise.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class CartDetailMerchandiseClick(
    private val vm: CartDetailViewModel
) : (MerchandiseModel) -> Unit {
    override fun invoke(it: MerchandiseModel) {
        vm.clickMerchandise(it)
    }
}

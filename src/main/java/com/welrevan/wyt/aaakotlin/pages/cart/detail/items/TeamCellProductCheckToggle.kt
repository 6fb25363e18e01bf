/*
 * Builds a checkbox callback for one merchandise. It sends that product's cartId with the negation
 * of its checked flag, so true is sent as false and false as true.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class TeamCellProductCheckToggle(
    private val vm: CartDetailViewModel,
    private val product: MerchandiseModel
) : () -> Unit {
    override fun invoke() {
        vm.clickChooseBtn(product.cartId, !product.checked)
    }
}

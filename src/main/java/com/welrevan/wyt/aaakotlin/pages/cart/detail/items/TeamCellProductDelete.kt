/*
 * Captures one merchandise so that invoking the callback asks the view model to delete items by
 * that product's cartId.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class TeamCellProductDelete(
    private val vm: CartDetailViewModel,
    private val product: MerchandiseModel
) : () -> Unit {
    override fun invoke() {
        vm.deleteItems(product.cartId)
    }
}

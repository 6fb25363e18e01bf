/*
 * Deletes all failed carts at once, and passes null on when the view model has no model.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class DeleteFailCartsAction(private val vm: CartDetailViewModel) : () -> Unit {
    override fun invoke() {
        vm.deleteItems(vm.model?.getFailCarts())
    }
}

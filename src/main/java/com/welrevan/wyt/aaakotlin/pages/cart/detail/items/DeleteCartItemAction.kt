/*
 * Deletes one cart row by passing its cartId to the view model's deleteItems, for use as a click
 * handler.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class DeleteCartItemAction(
    private val vm: CartDetailViewModel,
    private val bean: CartDetailItemModel,
) : () -> Unit {
    override fun invoke() {
        vm.deleteItems(bean.cartId)
    }
}

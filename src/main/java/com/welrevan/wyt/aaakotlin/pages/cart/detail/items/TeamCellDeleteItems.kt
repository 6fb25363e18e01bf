/*
 * Captures a cart item so that invoking the callback asks the view model to delete items by that
 * item's cartId.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class TeamCellDeleteItems(private val vm: CartDetailViewModel, private val bean: CartDetailItemModel) : () -> Unit {
    override fun invoke() {
        vm.deleteItems(bean.cartId)
    }
}

/*
 * Builds a checkbox callback for a cart item. It sends the item's cartId with the opposite of its
 * current checked flag. For example, a checked item becomes clickChooseBtn(cartId, false).
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class TeamCellCheckToggle(private val vm: CartDetailViewModel, private val bean: CartDetailItemModel) : () -> Unit {
    override fun invoke() {
        vm.clickChooseBtn(bean.cartId, !bean.checked)
    }
}

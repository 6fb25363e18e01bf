/*
 * Captures a cart item so that invoking the callback passes the whole item to the view model's
 * edit-mode selection handler.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class TeamCellEditToggle(private val vm: CartDetailViewModel, private val bean: CartDetailItemModel) : () -> Unit {
    override fun invoke() {
        vm.clickChooseBtnAtEditable(bean)
    }
}

/*
 * Captures a cart item so that invoking the callback asks the view model to open the group cart
 * dialog for it.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class TeamCellOpenGroupDialog(private val vm: CartDetailViewModel, private val bean: CartDetailItemModel) : () -> Unit {
    override fun invoke() {
        vm.openGroupCartDialog(bean)
    }
}

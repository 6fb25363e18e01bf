/*
 * Captures a cart item so that invoking the callback forwards it to the view model's group-click
 * handler.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class TeamCellGroupBeanClick(private val vm: CartDetailViewModel, private val bean: CartDetailItemModel) : () -> Unit {
    override fun invoke() {
        vm.clickGroupBean(bean)
    }
}

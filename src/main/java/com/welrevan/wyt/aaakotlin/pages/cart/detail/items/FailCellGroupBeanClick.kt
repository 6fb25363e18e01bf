/*
 * Adapts a cart item into a no-argument callback that hands that same item to the view model's
 * group-click handler when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class FailCellGroupBeanClick(private val vm: CartDetailViewModel, private val bean: CartDetailItemModel) : () -> Unit {
    override fun invoke() {
        vm.clickGroupBean(bean)
    }
}

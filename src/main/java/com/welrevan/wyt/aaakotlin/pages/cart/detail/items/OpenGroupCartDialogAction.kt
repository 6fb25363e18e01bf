/*
 * Click handler that asks the view model to open the group cart dialog for its bean.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class OpenGroupCartDialogAction(
    private val vm: CartDetailViewModel,
    private val bean: CartDetailItemModel,
) : () -> Unit {
    override fun invoke() {
        vm.openGroupCartDialog(bean)
    }
}

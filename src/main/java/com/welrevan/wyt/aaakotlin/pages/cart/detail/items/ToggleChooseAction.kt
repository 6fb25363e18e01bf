/*
 * Click handler for the selection icon in edit mode; the view model's clickChooseBtnAtEditable
 * decides how the bean's selection changes.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class ToggleChooseAction(
    private val vm: CartDetailViewModel,
    private val bean: CartDetailItemModel,
) : () -> Unit {
    override fun invoke() {
        vm.clickChooseBtnAtEditable(bean)
    }
}

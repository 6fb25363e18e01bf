/*
 * Captures one merchandise so that invoking the callback passes it to the view model's edit-mode
 * selection handler.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class TeamCellProductEditToggle(
    private val vm: CartDetailViewModel,
    private val product: MerchandiseModel
) : () -> Unit {
    /**
     * The handler is called with the named argument product. TeamCellEditToggle instead passes a
     * cart item as the first positional argument.
     */
    override fun invoke() {
        vm.clickChooseBtnAtEditable(product = product)
    }
}

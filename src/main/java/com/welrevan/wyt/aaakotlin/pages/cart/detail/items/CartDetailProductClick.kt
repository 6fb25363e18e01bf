/*
 * A second adapter that forwards a clicked MerchandiseModel to
 * CartDetailViewModel.clickMerchandise, the same call CartDetailMerchandiseClick makes.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class CartDetailProductClick(
    private val vm: CartDetailViewModel,
) : (MerchandiseModel) -> Unit {
    override fun invoke(mer: MerchandiseModel) {
        vm.clickMerchandise(mer)
    }
}

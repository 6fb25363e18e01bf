/*
 * Turns the view model into a one-argument callback, so whichever merchandise the caller supplies
 * at click time is passed straight to clickMerchandise.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class FailCellMerchandiseClick(private val vm: CartDetailViewModel) : (MerchandiseModel) -> Unit {
    override fun invoke(mer: MerchandiseModel) = vm.clickMerchandise(mer)
}

/*
 * Holds the view model and an activity as a (MerchandiseModel) -> Unit callback. Each call opens
 * the cart dialog for the given product and passes the stored activity along.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class CartDetailProductOpenDialog(
    private val vm: CartDetailViewModel,
    private val activity: AppCompatActivity
) : (MerchandiseModel) -> Unit {
    override fun invoke(prod: MerchandiseModel) {
        vm.openCartDialog(activity, prod)
    }
}

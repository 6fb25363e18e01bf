/*
 * Binds the view model and the host activity into a callback that takes a merchandise and opens
 * the cart dialog for it. The activity is captured at construction, so the dialog is opened
 * against the activity passed in then.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class FailCellProductDialogOpen(private val vm: CartDetailViewModel, private val activity: AppCompatActivity) : (MerchandiseModel) -> Unit {
    override fun invoke(prod: MerchandiseModel) {
        vm.openCartDialog(activity, prod)
    }
}

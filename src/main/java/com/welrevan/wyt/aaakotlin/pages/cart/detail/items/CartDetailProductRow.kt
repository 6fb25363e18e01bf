/*
 * Binds one product to its view model and activity. When invoked inside a Row, it composes
 * CartDetailProductView with a dialog-opening callback and a click callback.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class CartDetailProductRow(
    private val product: MerchandiseModel,
    private val vm: CartDetailViewModel,
    private val activity: AppCompatActivity
) {
    @Composable
    operator fun RowScope.invoke() {
        // Both callbacks are built anew on each composition. They only forward to vm and keep no
        // state of their own.
        CartDetailProductView(
            product,
            CartDetailProductOpenDialog(vm, activity),
            CartDetailProductClick(vm)
        )
    }

}

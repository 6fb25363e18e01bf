/*
 * Binds one MerchandiseModel to a callback, so invoke() works as a no-argument click handler that
 * calls onClick(item).
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.cgi.data.MerchandiseModel

class CartDetailHuanGouViewClickAction(
    private val onClick: (MerchandiseModel) -> Unit,
    private val item: MerchandiseModel,
) : () -> Unit {
    override fun invoke(): Unit {
        onClick(item)
    }
}

/*
 * Cancel callback for order submission that does nothing when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

internal object SubmitOrderCancelCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}

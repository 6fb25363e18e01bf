/*
 * Dismiss callback for order submission that does nothing when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

internal object SubmitOrderDismissCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}

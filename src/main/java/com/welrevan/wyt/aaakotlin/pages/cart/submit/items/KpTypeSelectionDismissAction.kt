/*
 * Wraps a dismiss callback as a reusable click handler object.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

internal class KpTypeSelectionDismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}

/*
 * Click handler that does nothing, used where a click handler must be supplied.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

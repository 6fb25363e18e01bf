/*
 * Wraps a lambda as a () -> Unit click action, forwarding each invoke.
 */
package com.welrevan.wyt.aaakotlin.pages

class CellClickAction(private val onClick: () -> Unit): () -> Unit {
    override fun invoke() {
        onClick()
    }
}

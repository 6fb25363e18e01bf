/*
 * Supplies a no-argument callback whose invoke returns immediately without doing anything.
 */
package com.welrevan.wyt.aaakotlin.pages.components

internal object MerchandiseZengPingNoOpItemClick : Function0<Unit> {
    override fun invoke() {

    }
}

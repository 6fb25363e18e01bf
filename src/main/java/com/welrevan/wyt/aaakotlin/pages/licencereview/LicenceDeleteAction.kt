/*
 * Runs the optional delete callback. If the callback is null, invoking does nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class LicenceDeleteAction(
    private val onDelete: (() -> Unit)?,
) : Function0<Unit> {
    override fun invoke() {
        onDelete?.invoke()
    }
}

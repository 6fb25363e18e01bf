/*
 * Wraps a click lambda as a callable object that forwards each invoke to it.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class CustInfoRowClickAction(
    private val onClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() = onClick()
}

/*
 * A singleton action that does nothing when invoked. It serves as the popup's button action.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal object CustDescDismiss : Function0<Unit> {
    override fun invoke() = Unit
}

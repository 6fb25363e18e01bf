/*
 * A singleton action whose invoke does nothing at all.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal object CustInfoRowEmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}

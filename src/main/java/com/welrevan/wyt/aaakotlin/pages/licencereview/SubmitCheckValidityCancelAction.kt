/*
 * A cancel callback that does nothing when invoked, leaving state unchanged.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal object SubmitCheckValidityCancelAction : () -> Unit {
    override fun invoke() = Unit
}

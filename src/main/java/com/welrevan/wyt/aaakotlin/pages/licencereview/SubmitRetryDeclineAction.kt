/*
 * A decline callback that does nothing when invoked, so no retry happens.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal object SubmitRetryDeclineAction : () -> Unit {
    override fun invoke() = Unit
}

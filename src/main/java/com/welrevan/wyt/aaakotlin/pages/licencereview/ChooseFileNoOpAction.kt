/*
 * A callback that does nothing when invoked, for slots needing a () -> Unit.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal object ChooseFileNoOpAction : () -> Unit {
    override fun invoke() = Unit
}

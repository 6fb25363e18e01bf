/*
 * Provides one shared no-argument callback that does nothing when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

internal object GroupAddPopViewEmptyAction : Function0<Unit> {
    override fun invoke() {}
}

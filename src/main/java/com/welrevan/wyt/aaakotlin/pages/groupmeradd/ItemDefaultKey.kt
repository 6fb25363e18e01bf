/*
 * Shared function that returns null for every item, including a null item.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

internal object ItemDefaultKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}

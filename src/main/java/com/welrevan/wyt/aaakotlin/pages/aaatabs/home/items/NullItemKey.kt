/*
 * Returns null for every item; CategoryListContent uses it as its content-type function.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

internal object NullItemKey : Function1<Any, Nothing?> {
    override fun invoke(item: Any) = null
}

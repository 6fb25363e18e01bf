/*
 * Same index-to-item adapter as ItemContentTypeLookup, but for item keys.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

private class ItemKeyLookup<T>(val key: Function1<T, Any?>, val items: List<T>) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])
}

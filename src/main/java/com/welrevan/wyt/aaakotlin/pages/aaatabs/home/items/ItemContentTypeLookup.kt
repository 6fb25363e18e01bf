/*
 * Adapts a per-item content-type function into the index-based form that lazy lists call; index
 * must be within items.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

internal class ItemContentTypeLookup<T>(val contentType: Function1<T, Any?>, val items: List<T>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}

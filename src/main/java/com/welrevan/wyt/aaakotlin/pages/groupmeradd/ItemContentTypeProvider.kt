/*
 * Turns a content-type function that works on items into one that looks up an item by index in a
 * fixed list.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

private class ItemContentTypeProvider(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

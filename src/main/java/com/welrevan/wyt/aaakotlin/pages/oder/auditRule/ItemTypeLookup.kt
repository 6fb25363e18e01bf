/*
 * Adapts a content-type function to index lookup; out-of-range indexes throw from list access.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

class ItemTypeLookup(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}

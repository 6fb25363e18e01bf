/*
 * Returns the content type of the item at a given index.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

class ItemContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/*
 * Turns a per-item content-type function into a lookup by index over a fixed item list.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

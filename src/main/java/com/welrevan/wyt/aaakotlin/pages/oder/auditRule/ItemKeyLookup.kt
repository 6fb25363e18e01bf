/*
 * Adapts an item key function to index-based lookup into a fixed list.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

class ItemKeyLookup(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}

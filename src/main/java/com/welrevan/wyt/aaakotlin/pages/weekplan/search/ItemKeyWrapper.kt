/*
 * Turns an item key function into an index lookup; an out-of-range index throws.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

private class ItemKeyWrapper(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}

/*
 * Turns an item-based key function into an index-based one by looking up items[index].
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

class LeftViewItemKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(item)
    }
}

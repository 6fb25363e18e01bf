/*
 * Turns an index-and-item key function into an index-only one by reading items[index].
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

class ItemKeyFunction(private val key: (index: Int, item: Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}

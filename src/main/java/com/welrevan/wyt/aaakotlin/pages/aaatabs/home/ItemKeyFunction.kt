/*
 * Turns a key lambda that takes an index and an item into one that takes only the index, by first
 * looking up items[index].
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

class ItemKeyFunction(private val key: (index: Int, item: Any) -> Any, val items:List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}

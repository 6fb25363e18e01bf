/*
 * Adapts an (index, item) key lambda into a key function that takes only an index over items.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

class ItemKeyFunction<T>(val key: (index: Int, item: T) -> Any, private val items: List<T>): (Int) -> Any {
    override fun invoke(it: Int): Any {
        return key(it, items[it])
    }
}

/*
 * Adapts an (index, item) key function into an index-only lookup over items.
 */
package com.welrevan.wyt.aaakotlin.activity.message

class SalesAlertItemKey<M>(
    private val key: (index: Int, item: M) -> Any,
    private val items: List<M>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

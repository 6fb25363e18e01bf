package com.welrevan.wyt.aaakotlin.activity.message

class SalesAlertItemKey<M>(
    private val key: (index: Int, item: M) -> Any,
    private val items: List<M>) : (Int) -> Any {
    /**
     * Passes the index with its item; an out-of-range index throws.
     */
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}

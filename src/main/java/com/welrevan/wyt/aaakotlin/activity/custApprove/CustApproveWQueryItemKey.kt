/*
 * Adapts a key function of index and element into one of index only, looking the element up in
 * items; an out-of-range index throws.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

class CustApproveWQueryItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

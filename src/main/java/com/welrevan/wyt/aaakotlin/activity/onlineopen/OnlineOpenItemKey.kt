/*
 * Adapts a key function taking index and item into an index-only one by looking the item up;
 * out-of-range indexes throw.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import com.welrevan.wyt.aaakotlin.data.ErpBranchOpenItemModel

class OnlineOpenItemKey(
    private val key: (index: Int, item: ErpBranchOpenItemModel) -> Any,
    private val items: List<ErpBranchOpenItemModel>
) : (Int) -> Any {
    override fun invoke(
        index: Int
    ): Any = key(index, items.get(index))
}

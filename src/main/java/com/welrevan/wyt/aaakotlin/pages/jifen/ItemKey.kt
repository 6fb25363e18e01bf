/*
 * Index-to-item adapter for lazy-list keys: each index is looked up in the captured list and the
 * item is passed to key.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem

public class ItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<WithdrawCheckItem>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}

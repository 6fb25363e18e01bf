/*
 * Adapts an item-based content-type function to the index-based form LazyListScope.items expects
 * by resolving each index against the captured list.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem

public class ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<WithdrawCheckItem>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}

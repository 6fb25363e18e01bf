/*
 * Turns a per-item contentType function into an index-based one by looking up items[index] first.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

internal class CartDetailHuanGouItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

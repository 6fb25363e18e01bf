/*
 * The same adapter for keys: invoke(index) returns key(items[index]).
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

internal class CartDetailHuanGouItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}

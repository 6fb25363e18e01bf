/*
 * A key function that ignores its item and always returns null.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

internal object CartDetailHuanGouItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

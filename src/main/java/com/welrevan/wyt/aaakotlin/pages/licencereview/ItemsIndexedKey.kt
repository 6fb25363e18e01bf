/*
 * Adapts a two-argument key function into a key lookup that takes only an index.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

class ItemsIndexedKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}

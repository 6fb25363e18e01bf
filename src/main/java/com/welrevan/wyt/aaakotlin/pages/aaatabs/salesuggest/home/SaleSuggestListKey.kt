/*
 * Turns a key function of index and item into one of index alone, looking the item up in the list.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

private class SaleSuggestListKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

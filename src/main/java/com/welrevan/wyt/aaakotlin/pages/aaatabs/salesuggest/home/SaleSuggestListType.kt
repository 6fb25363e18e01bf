/*
 * Returns null as the content type for every index, though reading items[index] still throws when
 * the index is out of range.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

private class SaleSuggestListType(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

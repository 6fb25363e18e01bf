/*
 * Adapts a per-item key function to the index-based key lambda that a lazy grid expects.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose

import com.welrevan.wyt.aaakotlin.data.DateFilterType

internal class DateTypeGridItemKey(
    private val key: (DateFilterType) -> Any?,
    private val items: List<DateFilterType>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}

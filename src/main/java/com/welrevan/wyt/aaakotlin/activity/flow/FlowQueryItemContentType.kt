/*
 * Content-type lookup for the list that reads the item at the index, then returns null for every
 * index.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import com.welrevan.wyt.aaakotlin.data.FlowQueryModel

internal class FlowQueryItemContentType(
        private val items: List<FlowQueryModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws if the index is out of range.
        items[index]
        return null
    }
}

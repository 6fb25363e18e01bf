/*
 * Adapts an (index, model) key function into an index-only key lookup by reading the model from
 * items at that index.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import com.welrevan.wyt.aaakotlin.data.FlowQueryModel

internal class FlowQueryItemKey(
        private val key: (Int, FlowQueryModel) -> Any,
        private val items: List<FlowQueryModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}

/*
 * Adapts a per-item span function to the index-based span lambda that a lazy grid expects.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.welrevan.wyt.aaakotlin.data.DateFilterType

internal class DateTypeGridItemSpan(
    private val span: LazyGridItemSpanScope.(DateFilterType) -> GridItemSpan,
    private val items: List<DateFilterType>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(spanScope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The scope is passed on as the receiver, and an out-of-range index throws.
        return span.invoke(spanScope, items[index])
    }

}

/*
 * Maps a per-model grid span function to one taking the span scope and an index, fetching the
 * model from items first.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.welrevan.wyt.aaakotlin.data.LicenceModel

class ItemSpanLookup(
    val span :(LazyGridItemSpanScope, LicenceModel) -> GridItemSpan,
    val items: List<LicenceModel>,
): (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The scope passes through unchanged, and an out-of-range index throws.
     */
    override fun invoke(scope: LazyGridItemSpanScope,  index: Int): GridItemSpan {
        return span(scope, items.get(index))
    }
}

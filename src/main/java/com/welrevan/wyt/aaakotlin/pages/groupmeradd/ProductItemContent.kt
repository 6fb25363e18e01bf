/*
 * Renders the lazy-list row at a given index by passing the matching item from the fixed list to
 * the activity's ProductCell composable.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class ProductItemContent(
    private val items: List<MerchandiseModel>,
    private val activity: GroupAddPopActivity,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        activity.ProductCell(item = items[index])
    }
}

/*
 * Fills a lazy list with a header, then one cell per entry of the view model's list.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.result

import androidx.compose.foundation.lazy.LazyListScope

internal class OrderListContent(private val activity: OrderResultActivity) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            OrderResultHeaderContent(activity)
        }
        // A null model gives zero cells, leaving only the header.
        val list = activity.vm.model?.list ?: emptyList()
        scope.items(count = list.size, key = null, contentType = OrderListContentType(list)) {
            OrderResultCell(it, list[it])
        }
    }
}

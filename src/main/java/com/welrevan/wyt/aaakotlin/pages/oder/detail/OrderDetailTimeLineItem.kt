/*
 * Adapts OrderTimeLine for use as a lazy-list item, handing it the order's state nodes so the
 * detail list shows the timeline as one entry.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.data.OrderStateNode
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderTimeLine

@Composable
fun LazyItemScope.OrderDetailTimeLineItem(steps: List<OrderStateNode>) {
    OrderTimeLine(steps)
}

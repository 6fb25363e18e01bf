/*
 * Returns a lazy-list item lambda rendering OrderTimeLine for the state nodes passed in, which are
 * captured here rather than read from a model.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.data.OrderStateNode
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderTimeLine

internal fun ComposeContentTimeLine(
    list: List<OrderStateNode>
): @Composable LazyItemScope.() -> Unit {
    return {
        OrderTimeLine(list)
    }
}

/*
 * Adapts OrderPayTimeHeader for use as a lazy-list item, passing the order model through unchanged
 * so the detail list can add it as one entry.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderPayTimeHeader

@Composable
fun LazyItemScope.OrderDetailPayTimeHeaderItem(model: OrderModel) {
    OrderPayTimeHeader(model)
}

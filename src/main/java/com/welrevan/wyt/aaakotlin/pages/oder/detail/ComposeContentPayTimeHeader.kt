/*
 * Returns a lazy-list item lambda rendering OrderPayTimeHeader; the model is captured once here,
 * not reread from the activity on each composition.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderPayTimeHeader

internal fun ComposeContentPayTimeHeader(
    model: OrderModel
): @Composable LazyItemScope.() -> Unit {
    return { OrderPayTimeHeader(model) }
}

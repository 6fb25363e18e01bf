/*
 * Renders one list row by passing the item from IntegralItem.mock() to cell.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.data.IntegralItem

@Composable
fun LazyItemScope.JiFenMockItem(index: Int) {
    cell(IntegralItem.mock())
}

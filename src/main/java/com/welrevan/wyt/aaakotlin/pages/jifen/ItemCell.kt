/*
 * Builds the lazy-list row lambda that looks up the item at the given index and has the activity's
 * cell draw it.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem

public fun ItemCell(
    items: List<WithdrawCheckItem>,
    activity: JiFenExchangeAdiuRecordActivity
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    activity.cell(item)
}

/*
 * Returns a lazy-list row lambda that ignores its index and always renders the activity's cell
 * with WithdrawCheckItem.mock().
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem

internal fun MockCellItem(
    activity: JiFenExchangeAdiuRecordActivity
): @Composable LazyItemScope.(Int) -> Unit = { _ ->
    activity.cell(WithdrawCheckItem.mock())
}

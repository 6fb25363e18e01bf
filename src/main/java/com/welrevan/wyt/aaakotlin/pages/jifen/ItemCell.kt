package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem

public class ItemCell(
    private val items: List<WithdrawCheckItem>,
    private val activity: JiFenExchangeAdiuRecordActivity
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        LazyItemScopeInstance: LazyItemScope,
        index: Int
    ) {
        // Reads the list captured at construction, so the count given alongside must equal its
        // size.
        val item = items[index]
        activity.cell(item)
    }
}

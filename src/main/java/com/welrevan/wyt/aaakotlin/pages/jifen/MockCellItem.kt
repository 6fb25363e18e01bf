package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem

private class MockCellItem(
    private val activity: JiFenExchangeAdiuRecordActivity
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        LazyItemScopeInstance: LazyItemScope,
        index: Int
    ) {
        // The index is ignored, so every slot renders the same WithdrawCheckItem.mock()
        // placeholder row.
        activity.cell(WithdrawCheckItem.mock())
    }
}

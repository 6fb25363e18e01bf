/*
 * Pages the ledger list for the current filters. fetchItems sends the type, formatted dates,
 * keyword and page to the API, then replaces or appends items and sets the end state. The filters
 * are Compose state, read at fetch time, so a change takes effect on the next refresh. init starts
 * the first load and refreshes again whenever the bus emits the confirmation event.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.MyLedgerModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * 我的对账单：按账单类型、起止日期和客户名分页查询对账单。
 */
class MyLedgerViewModel : FantasyPaginationViewModel<MyLedgerModel.OutStock>() {
    /** 起止日期按此格式发给接口 */
    val dateFormat = "yyyy-MM-dd"

    var currentLedgerType by mutableStateOf(LedgerType.Receivable)
    var startTime by mutableStateOf<DateTime?>(null)
    var endTime by mutableStateOf<DateTime?>(null)
    var keyword by mutableStateOf("")

    /**
     * Null dates are sent as empty strings; the others are formatted with dateFormat.
     */
    override suspend fun fetchItems() {
        setLoadState(FantasyPaginationState.Loading)
        val model = networking.getAccountBookList(
            currentLedgerType.value,
            startTime?.toString(dateFormat) ?: "",
            endTime?.toString(dateFormat) ?: "",
            keyword,
            pagination.page,
            pagination.pageSize
        ).data
        // 只有第一页替换列表，之后的页追加
        if (pagination.isStart()) {
            items.clear()
        }
        items.addAll(model?.outStockList ?: emptyList())
        // Pagination ends unless isCanGoNext is true; a null response adds nothing and also ends.
        setLoadState(if (model?.isCanGoNext == true) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore)
    }

    init {
        // The first page is requested as soon as the view model is created.
        refresh()

        // The collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            // Bills confirmed paid back on their detail leave the lists: reload them.
            SharedFlowBus.on<Any?>("sureReturnOrderSuccess").collect {
                refresh()
            }
        }
    }
}

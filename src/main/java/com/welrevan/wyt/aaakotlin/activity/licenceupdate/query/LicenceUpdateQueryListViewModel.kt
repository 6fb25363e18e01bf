/*
 * Loads licence records page by page from the network, filtered by keyword and a date range, and
 * appends them to the base class's item list. Date filter changes arrive on a shared bus channel
 * and only replace dateType.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.query

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

class LicenceUpdateQueryListViewModel : BasePaginationViewModel<LicenceRectorItemModel>() {
    val dateFormat = "yyyy-MM-dd"

    var keyword by mutableStateOf("")

    /**
     * Default range start is 29 days before now, so with today included it spans 30 days.
     */
    private val preWeek: Date = Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DAY_OF_YEAR, -29)
    }.time

    var dateType by mutableStateOf<DateFilterType>(DateFilterType.Custom(preWeek, Date()))
        private set

    /**
     * The first page is requested before the bus collector starts, using the default Custom range.
     */
    init {
        refresh()
        viewModelScope.launch {
            SharedFlowBus.on<DateFilterType>("/activity/CustApproveQuery").collect {
                dateType = it
            }
        }
    }

    override suspend fun fetchItems() {
        val pagingResult = networking.getDzsyRecordList(
            dateType.value,
            dateType.getStartTime(),
            dateType.getEndTime(),
            keyword,
            pagination.page,
            pagination.pageSize
        )

        val result = pagingResult.data
        // A response without data keeps the current items and leaves paging open rather than
        // ending it.
        if (result == null) {
            loadState = FantasyPaginationState.Loaded
            return
        }

        // 更新状态
        loadState = if (result.isCanGoNext) {
            FantasyPaginationState.Loaded
        } else {
            // When the server reports no next page, paging is marked as ended with no more items.
            FantasyPaginationState.EndedNoMore
        }

        // 如果是第一页，清空之前的数据
        if (pagination.isStart()) {
            items.clear()
        }

        // 添加新数据
        items.addAll(result.records ?: emptyList())
    }
}

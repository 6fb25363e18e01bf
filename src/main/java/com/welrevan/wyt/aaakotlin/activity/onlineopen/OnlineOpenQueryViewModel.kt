/*
 * Holds the filters and paged loading for a customer account-opening record query, on top of a
 * pagination base class whose fetchItems this overrides. The date range, open type and keyword are
 * Compose state read on each fetch. Init starts the first refresh, then keeps replacing the date
 * filter with values from a shared event bus. Each fetch clears the list on the first page and
 * sets the load state from whether more pages remain.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.localDelay
import com.welrevan.wyt.aaakotlin.tools.ndLog
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class OnlineOpenQueryViewModel : FantasyPaginationViewModel<CustOpenAccountInfoModel>() {

    // Start of the default date range: 29 days before today
    private val preWeek = Calendar.getInstance().let {
        it.time = Date()
        // With today as the end, the default range spans 30 calendar days counting both ends.
        it.add(Calendar.DAY_OF_YEAR, -29)
        it.time
    }

    var dateType: DateFilterType by mutableStateOf(DateFilterType.Custom(preWeek, Date()))

    var custOpenType: CustOpenType? by mutableStateOf(null)

    var keyword: String by mutableStateOf("")

    val custOpenTypeList = listOf(CustOpenType.全部, CustOpenType.平台开户注册, CustOpenType.商业公司建档)

    var isShowLoading by mutableStateOf(false)
        private set

    val dateFormat = "yyyy-MM-dd"

    init {
        ndLog("OnlineOpenQueryViewModel init")
        refresh()
        // Date filter changes posted by other screens
        viewModelScope.launch {
            // Each posted value replaces the whole date filter, for as long as viewModelScope
            // lives.
            SharedFlowBus.on<DateFilterType>("/activity/OnlineOpenQuery").collect {
                dateType = it
            }
        }
    }

    var isFetchErpBranching by mutableStateOf(false)

    fun fetchErpBranch() {
        viewModelScope.launch {
            isFetchErpBranching = true
            ConfigStore.shared.fetchOptionsIfNeed()
            isFetchErpBranching = false
        }
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        val response = networking.getCustOpenAccountRecordList(
            pagination.page,
            pagination.pageSize,
            dateType.value,
            dateType.getStartTime(),
            dateType.getEndTime(),
            keyword,
            custOpenType?.value
        )
        // A response without data ends loading and leaves the current items unchanged.
        val data = response.data ?: run {
            loadState = FantasyPaginationState.Loaded
            return
        }

        // Only the first page clears the list, so later pages append to it.
        if (pagination.isStart()) {
            items.clear()
            localDelay(150)
        }
        // When the server reports no next page, the state becomes EndedNoMore.
        loadState = if (data.isCanGoNext) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore

        // Null records append nothing.
        items.addAll(data.records ?: emptyList())
    }
}

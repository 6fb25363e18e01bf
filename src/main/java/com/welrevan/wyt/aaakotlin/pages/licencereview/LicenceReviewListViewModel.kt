/*
 * Loads a paged list of licence review records, filtered by date range, branch, customer keyword
 * and an optional auth status. On creation it starts a branch-list fetch, listens on the shared
 * bus for date filters sent on the "/activity/OnlineOpenQuery" channel, marks the request as
 * loading and runs the first refresh. fetchItems reads the filter state and pagination at call
 * time, so a filter change takes effect on the next fetch.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class LicenceReviewListViewModel(private val customAuthStatus: String? = null) :
    FantasyPaginationViewModel<LicenceRectorItemModel>() {

    /**
     * The default window starts 29 days back and ends now, so it spans 30 calendar days counting
     * today.
     */
    private val preWeek = Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DAY_OF_YEAR, -29)
    }.time

    var dateType by mutableStateOf<DateFilterType>(DateFilterType.Custom(preWeek, Date()))

    var branch by mutableStateOf(BranchModel(branchName = "全部"))

    var keyword by mutableStateOf("")

    init {
        viewModelScope.launch {
            ConfigStore.shared.fetchSendBranchListIfNeed()
        }
        viewModelScope.launch {
            // Each received filter only replaces dateType; it does not start a new fetch by
            // itself.
            SharedFlowBus.on<DateFilterType>("/activity/OnlineOpenQuery").collect {
                dateType = it
            }
        }
        setRequestState(RequestState.loading)
        refresh()
    }

    override suspend fun fetchItems() {
        setLoadState(FantasyPaginationState.Loading)

        // A customAuthStatus that is not an integer string, such as "abc", is sent as null, the
        // same as having none.
        val res = networking.getFelectronRecordList(
            dateType = dateType.value,
            startDate = dateType.getStartTime(),
            endDate = dateType.getEndTime(),
            custName = keyword,
            branchId = branch.branchId,
            page = pagination.page,
            pageSize = pagination.pageSize,
            authStatus = customAuthStatus?.toIntOrNull(),
        )
        val data = res.data
        setRequestState(RequestState.ok)
        // The first page replaces the list, while later pages append.
        if (pagination.isStart()) {
            items.clear()
        }
        items.addAll(data?.records ?: listOf())
        // A missing response body or a false or null isCanGoNext ends paging.
        setLoadState(
            if (data?.isCanGoNext == true) FantasyPaginationState.Loaded
            else FantasyPaginationState.EndedNoMore
        )
    }

}

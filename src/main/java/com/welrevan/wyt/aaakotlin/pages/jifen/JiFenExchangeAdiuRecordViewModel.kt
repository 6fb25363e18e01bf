/*
 * Loads a paged list of withdraw check items filtered by date range, status and applicant keyword,
 * and holds the screen's Compose state. The filter fields are plain observable state that
 * fetchItems reads when it runs, so a change to them takes effect on the next refresh or page
 * load. Date filter updates arrive over SharedFlowBus, and init starts the first load.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.getNetworking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckStatus
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class JiFenExchangeAdiuRecordViewModel : BasePaginationViewModel<WithdrawCheckItem>() {
    var refreshing by mutableStateOf(false)
    var dateType by mutableStateOf<DateFilterType>(DateFilterType.All)
    var state by mutableStateOf(WithdrawCheckStatus.全部)
    var keyword by mutableStateOf("")

    init {
        // Picks up date filter changes broadcast on the bus without reloading
        viewModelScope.launch {
            // The key is the one DateChooseRoute hands to the date picker.
            SharedFlowBus.on<DateFilterType>("/activity/JiFenExchangeAdiuRecord")
                .collect {
                    dateType = it
                }
        }
        // The screen is marked loading before the first refresh, so it shows a loading state until
        // fetchItems sets ok or okButEmpty.
        requestState = RequestState.loading
        refresh()
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        val repo = getNetworking().supAccountWithdrawCheckList(
            dateType.value,
            dateType.getStartTime(),
            dateType.getEndTime(),
            applyMan = keyword,
            state.value,
            pagination.page,
            pagination.pageSize
        )
        val data = repo.data
        // The first page replaces the list and later pages append to it, so page two's rows follow
        // page one's.
        if (pagination.isStart()) items.clear()
        items.addAll(data?.list ?: emptyList())
        refreshing = false

        // A null data body counts as the end of the list, because only an explicit true for
        // isCanGoNext keeps paging enabled.
        loadState =
            if (data?.isCanGoNext == true) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore
        requestState =
            if (items.isEmpty()) RequestState.okButEmpty else RequestState.ok
    }
}

/*
 * Loads paged integral exchange records filtered by date range, exchange status and team. A date
 * filter posted on SharedFlowBus, or a call to changeTeam, updates the filter and reloads from the
 * start. exchangeStatus is only read on the next fetch. Each fetch sets both loading states first,
 * then fills items from the response.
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
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeRecord
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class JiFenExchangeRecordViewModel : BasePaginationViewModel<IntegralExchangeRecord>() {

    var dateType by mutableStateOf<DateFilterType>(DateFilterType.All)
    var exchangeStatus by mutableStateOf(ExchangeStatus.全部)
    var team by mutableStateOf(TeamModel.mockAll())
        /**
         * With a private setter, the team can only change through changeTeam, which always
         * triggers a reload.
         */
        private set

    init {
        viewModelScope.launch {
            // Unlike in JiFenExchangeAdiuRecordViewModel, a new date filter here reloads the list
            // at once.
            SharedFlowBus.on<DateFilterType>("/activity/JiFenExchangeRecord")
                .collect {
                    dateType = it
                    refresh()
                }
        }
        refresh()
    }

    fun changeTeam(team: TeamModel) {
        this.team = team
        refresh()
    }

    override suspend fun fetchItems() {
        requestState = RequestState.loading
        loadState = FantasyPaginationState.Loading
        val repo = getNetworking().integralExchangeRecord(
            dateType.value,
            dateType.getStartTime(),
            dateType.getEndTime(),
            supplierId = team.supplierId,
            exchangeStatus = exchangeStatus.value,
            page = pagination.page,
            pageSize = pagination.pageSize
        )
        val data = repo.data
        if (pagination.isStart()) items.clear()
        items.addAll(data?.list ?: emptyList())
        // requestState ends as ok even when the list is empty, and a null body adds no rows.
        requestState = RequestState.ok
        loadState =
            if (data?.isCanGoNext == true) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore
    }
}

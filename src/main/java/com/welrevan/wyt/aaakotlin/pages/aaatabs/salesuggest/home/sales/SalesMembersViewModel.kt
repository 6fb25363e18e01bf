/*
 * Loads salesman sales data page by page for the filters carried by the latest
 * SaleSuggestSaleEvent. A bus subscription started at construction stores each incoming event,
 * marks the request as loading and calls refresh(). fetchItems then sends the current page plus
 * the event's date, team and branch filters, keeps the raw result in mod for the screen, and fills
 * items from its list.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestSaleViewModel.SaleSuggestSaleEvent
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleMembersModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleMembersResult
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.zalrelin.components.widget.FantasyPaginationState
import kotlinx.coroutines.launch

class SalesMembersViewModel : BasePaginationViewModel<SaleMembersModel>() {

    /**
     * Starts as a default event so a request can be built before any bus message arrives; each
     * message replaces it wholesale.
     */
    var event = SaleSuggestSaleEvent()
    var refreshing by mutableStateOf(false)
    var mod: SaleMembersResult? by mutableStateOf(null)

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, and every event, even one repeating the
            // same filters, triggers another refresh.
            SharedFlowBus.on<SaleSuggestSaleEvent>("SaleSuggestSaleEvent").collect {
                event = it
                requestState = RequestState.loading
                refresh()
            }
        }
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        val response = networking.salesAnalysisSalesmanSalesData(
            page = pagination.page,
            pageSize = pagination.pageSize,
            yearMonth = event.date.yearMonth,
            customTime = event.date.customTime,
            supplierId = event.team.supplierId,
            structureId = event.team.structureId,
            branchId = event.branch.branchId
        )
        mod = response.data
        // Clearing only on the start page lets later pages append below rows already shown, while
        // a refresh replaces them.
        if (pagination.isStart()) {
            items.clear()
        }
        // A null body or null list appends nothing instead of failing.
        val result = mod?.list.orEmpty()
        items.addAll(result)
        // Only an explicit true keeps paging open; false or a missing result ends it.
        loadState = if (mod?.isCanGoNext == true) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore
        refreshing = false
        requestState = RequestState.ok
    }
}

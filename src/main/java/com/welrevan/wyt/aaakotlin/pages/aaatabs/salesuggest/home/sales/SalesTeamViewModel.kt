/*
 * Loads paged supplier sales data filtered by the latest sale-suggest event and holds the result
 * as Compose state. Each event collected from SharedFlowBus replaces event and triggers the
 * inherited refresh(). fetchItems then requests a page using event and currentType, stores the
 * response in mod, reconciles currentType, and fills items and the load states.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestSaleViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleTeamModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleTeamResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SalesTeamType
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class SalesTeamViewModel : BasePaginationViewModel<SaleTeamModel>() {

    /**
     * Filters used by every request; a default instance is used until the first event arrives.
     */
    var event = SaleSuggestSaleViewModel.SaleSuggestSaleEvent()
    var refreshing by mutableStateOf(false)
    var mod by mutableStateOf<SaleTeamResult?>(null)
    var currentType by mutableStateOf<SalesTeamType?>(null)

    init {
        viewModelScope.launch {
            SharedFlowBus.on<Any>("SaleSuggestSaleEvent").collect {
                event = it as SaleSuggestSaleViewModel.SaleSuggestSaleEvent
                this@SalesTeamViewModel.requestState = RequestState.loading
                this@SalesTeamViewModel.refresh()
            }
        }
    }

    override suspend fun fetchItems() {
        this.loadState = FantasyPaginationState.Loading
        val response = networking.supplierSalesData(
            pagination.page,
            pagination.pageSize,
            event.date.yearMonth,
            event.date.customTime,
            event.team.supplierId,
            event.team.structureId,
            event.branch.branchId,
            currentType?.value,
        )
        val mod = response.data
        this.mod = mod
        // On first load the first offered type is selected, e.g. types [A, B] give A; a null
        // result or an empty type list leaves it null.
        if (currentType == null) {
            currentType = this.mod?.getTypes()?.firstOrNull()
        } else {
            // Drop a selected type that the new result no longer offers
            val items = this.mod?.getTypes() ?: emptyList()
            // An empty type list keeps the current selection; with B selected and types [A, C],
            // the selection is cleared.
            if (items.isNotEmpty() && items.contains(currentType).not()) {
                currentType = null
            }
        }

        // Clearing on the first page makes a refresh replace the list instead of appending to it.
        if (pagination.isStart()) {
            items.clear()
        }
        items.addAll(mod?.list ?: emptyList())
        // A null result counts as having no further page.
        this.loadState = if (mod?.isCanGoNext == true) {
            FantasyPaginationState.Loaded
        } else {
            FantasyPaginationState.EndedNoMore
        }
        refreshing = false
        this.requestState = RequestState.ok
    }
}

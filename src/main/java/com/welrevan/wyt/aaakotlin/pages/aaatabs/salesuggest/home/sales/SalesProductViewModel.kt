/*
 * Loads product sales data page by page, refreshed by the same SaleSuggestSaleEvent bus messages
 * as the members list, with an extra onlySelf filter. At construction, outside preview, the stored
 * user's manager flag is read, and non-managers start with onlySelf set to true. Each event
 * replaces the stored filters, marks the request as loading and calls refresh(). fetchItems sends
 * page, onlySelf and the event's filters, keeps the result in mod, and fills items, clearing them
 * first on the start page.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestSaleViewModel.SaleSuggestSaleEvent
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleProductModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleProductResult
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.zalrelin.components.widget.FantasyPaginationState
import kotlinx.coroutines.launch

class SalesProductViewModel(inPreview: Boolean = false) : BasePaginationViewModel<SaleProductModel>() {

    var event = SaleSuggestSaleEvent()
    var isManager by mutableStateOf(false)
    var refreshing by mutableStateOf(false)
    var onlySelf by mutableStateOf(false)
    var mod: SaleProductResult? by mutableStateOf(null)

    init {
        // In preview no user lookup happens, so isManager and onlySelf both stay false.
        if (!inPreview) {
            // Missing user info yields false, so such a user is treated as a non-manager and gets
            // onlySelf set to true.
            isManager = LocalUserManager.shared.userInfo?.isManager() ?: false
            // Managers keep onlySelf false; it stays a public state value, so it can be changed
            // after construction.
            if (!isManager) {
                onlySelf = true
            }
        }

        viewModelScope.launch {
            SharedFlowBus.on<SaleSuggestSaleEvent>("SaleSuggestSaleEvent").collect {
                event = it
                requestState = RequestState.loading
                refresh()
            }
        }
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        // onlySelf is sent as 1 or 0, and the date, team and branch filters come from the most
        // recent event, or the default one before any event.
        val response = networking.prodSalesData(
            page = pagination.page,
            pageSize = pagination.pageSize,
            onlySelf = if (onlySelf) 1 else 0,
            yearMonth = event.date.yearMonth,
            customTime = event.date.customTime,
            supplierId = event.team.supplierId,
            structureId = event.team.structureId,
            branchId = event.branch.branchId
        )
        mod = response.data
        // A refresh from the start page replaces the list; later pages append to it.
        if (pagination.isStart()) {
            items.clear()
        }
        items.addAll(mod?.list.orEmpty())
        // Paging stays open only when the result explicitly says more pages exist; a null result
        // ends it.
        loadState = if (mod?.isCanGoNext == true) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore
        refreshing = false
        requestState = RequestState.ok
    }
}

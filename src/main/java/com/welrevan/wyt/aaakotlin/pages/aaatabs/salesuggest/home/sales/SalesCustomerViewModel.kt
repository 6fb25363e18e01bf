/*
 * Loads a paged list of customer sales rows in the same way as the area view model, but without
 * any area type selection. init sets the self-only flag from the user's role. It then turns each
 * SaleSuggestSaleEvent on SharedFlowBus into new filters followed by a refresh. fetchItems
 * requests one page with those filters, keeps the response in mod, and clears or extends items
 * depending on whether the page is the first one.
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
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestSaleViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleCustomerModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleCustomerResult
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

/**
 * With inPreview true the user lookup is skipped, so isManager and onlySelf stay false.
 */
class SalesCustomerViewModel(inPreview: Boolean = false) :
    BasePaginationViewModel<SaleCustomerModel>() {

    var event = SaleSuggestSaleViewModel.SaleSuggestSaleEvent()

    var isManager by mutableStateOf(false)
    var refreshing by mutableStateOf(false)

    /**
     * Sent as 1 or 0; non-managers are always set to 1 in init.
     */
    var onlySelf by mutableStateOf(false)

    var mod by mutableStateOf<SaleCustomerResult?>(null)

    init {
        if (!inPreview) {
            isManager = LocalUserManager.shared.userInfo?.isManager() ?: false
            if (!isManager) {
                onlySelf = true
            }
        }

        viewModelScope.launch {
            SharedFlowBus.on<Any>("SaleSuggestSaleEvent").collect {
                it as SaleSuggestSaleViewModel.SaleSuggestSaleEvent
                // The event's date, team and branch are read by the next fetchItems call.
                event = it

                requestState = RequestState.loading
                refresh()
            }
        }
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading

        val resp = networking.salesAnalysisCustSalesData(
            page = pagination.page,
            pageSize = pagination.pageSize,
            onlySelf = if (onlySelf) 1 else 0,
            yearMonth = event.date.yearMonth,
            customTime = event.date.customTime,
            supplierId = event.team.supplierId,
            structureId = event.team.structureId,
            branchId = event.branch.branchId,
        ).data

        // Overwritten by every page's response, so it always reflects the most recently fetched
        // page.
        mod = resp

        if ((pagination.isStart())) {
            items.clear()
        }

        items.addAll(resp?.list ?: listOf())

        // Paging ends when the response is null or isCanGoNext is false or null.
        loadState = if (resp?.isCanGoNext == true)
            FantasyPaginationState.Loaded
        else
            FantasyPaginationState.EndedNoMore

        // Skipped if the network call throws, leaving the previous states in place.
        refreshing = false
        requestState = RequestState.ok
    }
}

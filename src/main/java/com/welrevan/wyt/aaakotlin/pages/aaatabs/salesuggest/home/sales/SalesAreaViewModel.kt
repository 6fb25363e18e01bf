/*
 * Loads a paged list of area sales rows, filtered by the date, team and branch in the latest
 * shared event, by an optional area type, and by whether only the user's own data is wanted. The
 * init block sets that self-only flag from the user's role, then listens on SharedFlowBus. Each
 * event swaps in new filters, marks the request as loading and calls refresh. fetchItems sends the
 * request and stores the whole response in mod. It then checks currentType against the returned
 * types and either replaces or extends items, depending on whether this is the first page.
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
import com.welrevan.wyt.aaakotlin.data.AreaType
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestSaleViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleAreaModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleAreaResult
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

/**
 * When inPreview is true the logged-in user is never read, so isManager and onlySelf both stay
 * false.
 */
class SalesAreaViewModel(inPreview: Boolean = false) :
    BasePaginationViewModel<SaleAreaModel>() {

    var event = SaleSuggestSaleViewModel.SaleSuggestSaleEvent()

    var isManager by mutableStateOf(false)
    var refreshing by mutableStateOf(false)

    /**
     * Sent to the server as 1 or 0; init forces it to true for non-managers.
     */
    var onlySelf by mutableStateOf(false)

    var mod by mutableStateOf<SaleAreaResult?>(null)

    /**
     * Null means no area type filter is sent, because areaType becomes null in the request.
     */
    var currentType by mutableStateOf<AreaType?>(null)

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
                // All filters are replaced together; currentType is kept and is only checked
                // against the next response.
                event = it

                requestState = RequestState.loading
                refresh()
            }
        }
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading

        val resp = networking.salesAnalysisAreaSalesData(
            page = pagination.page,
            pageSize = pagination.pageSize,
            onlySelf = if (onlySelf) 1 else 0,
            yearMonth = event.date.yearMonth,
            customTime = event.date.customTime,
            supplierId = event.team.supplierId,
            structureId = event.team.structureId,
            branchId = event.branch.branchId,
            areaType = currentType?.value,
        ).data

        mod = resp

        // Default to the first type, or drop the selection if the server no longer offers it
        if (currentType == null && mod?.types?.isNotEmpty() == true) {
            currentType = mod?.types?.firstOrNull()
        } else if (currentType != null && mod?.types?.isNotEmpty() == true) {
            val templateTypes = mod?.types ?: listOf()
            if (!templateTypes.contains(currentType)) {
                currentType = null
            }
        }

        // Clearing on the first page makes a refresh replace the list instead of adding to it.
        if ((pagination.isStart())) {
            items.clear()
        }

        items.addAll(resp?.list ?: listOf())

        // A null response also ends paging, because null never equals true.
        loadState = if (resp?.isCanGoNext == true)
            FantasyPaginationState.Loaded
        else
            FantasyPaginationState.EndedNoMore

        // These flags are reset only when the request returns normally; an exception skips them.
        refreshing = false
        requestState = RequestState.ok
    }
}

/*
 * Holds the state of a customer credit list that can be searched, filtered and paged, and loads
 * its pages from the network. On creation and on each "custSXSubmitSuccess" bus event it sets the
 * request state to loading and calls refresh. fetchItems reads the search text, both filters and
 * the pagination position, then fills items, updates totalCount and reports a load state. Deletion
 * runs in its own coroutine and edits items and totalCount in place, without reloading.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustCreditModel
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.ResponsiblePartyType
import com.welrevan.wyt.aaakotlin.data.SettlementType
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class CustomZXListViewModel: BasePaginationViewModel<CustCreditModel>() {
    /**
     * fetchItems sets this back to false after every request, whether it succeeded or not.
     */
    var refreshing by mutableStateOf(false)
    // 搜索关键字
    var input by mutableStateOf("")
    // 总数量
    var totalCount by mutableIntStateOf(0)
    // 信控性质（null：全部）
    var settlementType by mutableStateOf<SettlementType?>(null)
    // 管理方式（null：全部）
    var responsiblePartyType by mutableStateOf<ResponsiblePartyType?>(null)
    // 是否已加载到过数据
    var hasCustomer by mutableStateOf(false)

    init {
        requestState = RequestState.loading
        refresh()

        viewModelScope.launch {
            // The event's payload is ignored, and the collector runs for as long as viewModelScope
            // does.
            SharedFlowBus.on<List<CustomerModel>>("custSXSubmitSuccess").collect {
                requestState = RequestState.loading
                refresh()
            }
        }
    }

    override suspend fun fetchItems() {
        setLoadState(FantasyPaginationState.Loading)
        // A null filter is sent as null, which the field comments above describe as all.
        val response = networking.custCreditList(
            custName = input,
            settlementType = settlementType?.getVaule(),
            responsiblePartyType = responsiblePartyType?.vaule,
            page = pagination.page,
            pageSize = pagination.pageSize
        )
        val pageData = response.data

        // The first page replaces the list; later pages are appended. A failed request keeps the
        // rows shown.
        if (pagination.isStart() && response.isSuccess) {
            items.clear()
        }
        items.addAll(pageData?.list ?: listOf())
        // If the response has no data, the previous total is kept.
        pageData?.let {
            totalCount = it.totalSize
        }
        if (hasCustomer.not() && items.isNotEmpty()) {
            hasCustomer = true
        }
        refreshing = false
        requestState = RequestState.ok
        // Missing data or isCanGoNext being false ends paging with EndedNoMore.
        setLoadState(if (pageData?.isCanGoNext == true) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore)
    }

    fun deleteCustCredit(item: CustCreditModel) {
        viewModelScope.launch {
            requestState = RequestState.loading
            // Items and count change only on success, and requestState returns to ok either way;
            // for example, a total of 10 becomes 9 with no refetch.
            val response = networking.custCreditDelete(item.custId)
            if (response.isSuccess) {
                items.remove(item)
                totalCount -= 1
            }
            requestState = RequestState.ok
        }
    }
}

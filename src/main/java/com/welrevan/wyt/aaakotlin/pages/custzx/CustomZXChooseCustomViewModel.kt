/*
 * Keeps a paged, searchable customer list and a separate set of chosen customers seeded from the
 * constructor. The base class drives paging through fetchItems, which queries by the current input
 * and page, replaces the items on the first page and appends later pages. choose moves customers
 * into or out of the chosen set.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalrelin.components.network.NetworkResponse
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.CustomerResult

class CustomZXChooseCustomViewModel(selecteds: List<CustomerModel>?) :
    BasePaginationViewModel<CustomerModel>() {
    val formSelecteds = mutableStateListOf<CustomerModel>()

    var refreshing by mutableStateOf(false)
    var input by mutableStateOf("")

    /**
     * Loading is set before the first refresh, so the screen shows progress until fetchItems marks
     * the request ok.
     */
    init {
        formSelecteds.addAll(selecteds ?: emptyList())
        requestState = RequestState.loading
        refresh()
    }

    fun getFormSelectedIds(): List<String> {
        return formSelecteds
            .mapNotNull { it.custId }
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        val response: NetworkResponse<CustomerResult?> =
            networking.custCreditCustList(input, pagination.page, pagination.pageSize)
        val result = response.data
        // The first page replaces the list, so a refresh after the input changes drops the old
        // results.
        if (pagination.isStart()) {
            items.clear()
        }
        items.addAll(result?.list ?: emptyList())
        refreshing = false

        requestState = RequestState.ok

        // A null result counts as having no further pages.
        loadState = if (result?.isCanGoNext ?: false) {
            FantasyPaginationState.Loaded
        } else {
            FantasyPaginationState.EndedNoMore
        }
    }

    fun choose(item: CustomerModel) {
        if (item.creditStatus == 1) {
            ToastUtils.showShort("该客户已授信，无法新增")
            return
        }

        // Matching is by custId, so tapping an already chosen customer removes every copy of it,
        // while a new pick goes to the front.
        if (getFormSelectedIds().contains(item.custId ?: "")) {
            formSelecteds.removeAll { o ->
                o.custId == item.custId
            }
        } else {
            formSelecteds.add(0, item)
        }
    }
}

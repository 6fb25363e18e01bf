/*
 * Loads pages of nearby customers for a branch and location, keeping the query in private fields
 * that config sets and fetchItems reads on every page request. config must be called first so the
 * query is set before refresh runs. fetchItems clears the list on the first page, appends each
 * page's customers, then derives the pagination and request states from the response and the
 * accumulated list.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.nearby

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.SearchCustomerResult

class NearByCustomerViewModel : BasePaginationViewModel<CustomerModel>() {
    private var branchId: String? = null
    private var latitude : Double? = null
    private var longitude : Double? = null

    /** 是否正在刷新 */
    var isRefreshing by mutableStateOf(false)

    fun config(branchId: String?, latitude: Double?, longitude: Double?){
        this.branchId = branchId
        this.latitude = latitude
        this.longitude = longitude
        // Sets the loading state before refresh so the screen shows loading while the first page
        // is fetched.
        requestState = RequestState.loading
        refresh()
    }

    override suspend fun fetchItems() {
        val result = networking.searchCust(
            page = pagination.page,
            pageSize = pagination.pageSize,
            latitude = latitude,
            longitude = longitude,
            branchId = branchId,
        )

        if (pagination.isStart()) {
            items.clear()
        }
        // A null result or a missing list appends nothing, so an empty first page leaves items
        // empty.
        items.addAll((result.data as SearchCustomerResult?)?.salesManCustList?: emptyList())
        // Only isCanGoNext equal to true keeps paging open; false or null marks the list as ended.
        loadState = if ((result.data as SearchCustomerResult?)?.isCanGoNext == true) {
            FantasyPaginationState.Loaded
        } else {
            FantasyPaginationState.EndedNoMore
        }
        // Judged on all accumulated items, so an empty later page still reports ok.
        requestState = if (items.isEmpty()) {
            RequestState.okButEmpty
        } else {
            RequestState.ok
        }

        isRefreshing = false
    }
}

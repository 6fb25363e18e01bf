/*
 * Loads paged visit records for one customer and keeps that customer's base info alongside them.
 * All request filters come from one params object held in state, so a new object is assigned to
 * change them. Unlike the list screen, its dates go to the API exactly as stored in params, and
 * loadState is not set to Loading before the call.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.runtime.mutableStateOf
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustVisitPost
import com.welrevan.wyt.aaakotlin.data.CustVisitRequestParams
import com.welrevan.wyt.aaakotlin.data.CustomerModel

class CustVisitViewModel : BasePaginationViewModel<CustVisitPost>() {

    private val refreshingState = mutableStateOf(false)
    var refreshing: Boolean
        get() = refreshingState.value
        set(value) { refreshingState.value = value }

    private val paramsState = mutableStateOf(CustVisitRequestParams())
    var params: CustVisitRequestParams
        get() = paramsState.value
        set(value) { paramsState.value = value }

    private val custState = mutableStateOf<CustomerModel?>(null)
    var cust: CustomerModel?
        get() = custState.value
        set(value) { custState.value = value }

    override suspend fun fetchItems() {
        // Argument order must match the API parameters. pagination decides which page is fetched.
        val res = networking.custVisitGetVisitRecord4Cust(
            params.startTime,
            params.endTime,
            params.supUserId,
            params.analyzeType,
            params.analyzeId,
            params.custSource,
            params.custId,
            pagination.page,
            pagination.pageSize
        )
        val data = res.data
        // Overwritten on every page, and set to null whenever the response has no body.
        cust = data?.custBaseInfo
        // Only the first page clears the rows, so later pages append to them.
        if (pagination.isStart()) items.clear()
        items.addAll(data?.list ?: listOf())
        refreshing = false
        requestState = RequestState.ok
        // A null body ends paging in the same way as isCanGoNext being false.
        loadState = if (data != null && data.isCanGoNext) {
            FantasyPaginationState.Loaded
        } else {
            FantasyPaginationState.EndedNoMore
        }
    }

}

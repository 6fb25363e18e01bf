/*
 * Loads a paged list of licence records filtered by a date range, keyword, approval type and
 * status, and holds those filters as Compose state for the screen. On creation it starts the first
 * refresh and subscribes to a bus topic that replaces the date filter. fetchItems reads the
 * current filters and pagination, sets loadState from the response, and either replaces or appends
 * to items.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.LicenceApproveType
import com.welrevan.wyt.aaakotlin.data.LicenceAuthStatus
import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

class CustApproveWQueryViewModel : FantasyPaginationViewModel<LicenceRectorItemModel>() {
    /**
     * Moves the current time back 29 days, so together with today the default range covers 30
     * days; for example, if today is day 100 of the year, the start is day 71.
     */
    private val preWeek = Calendar.getInstance().let {
        it.time = Date()
        it.add(Calendar.DAY_OF_YEAR, -29)
        it.time
    }
    /**
     * The setter is private, so only the bus collector in init replaces this value.
     */
    var dateType by mutableStateOf<DateFilterType>(DateFilterType.Custom(preWeek, Date()))
        private set
    var authType by mutableStateOf<LicenceApproveType?>(null)
    var status by mutableStateOf<LicenceAuthStatus?>(null)

    //查询关键字
    var keyword by mutableStateOf("")
    val dateFormat = "yyyy-MM-dd"

    val authStatusList = listOf(LicenceAuthStatus.全部,LicenceAuthStatus.审核中,LicenceAuthStatus.已认证,LicenceAuthStatus.未通过)
    val authTypeList = listOf(LicenceApproveType.全部,LicenceApproveType.开户,LicenceApproveType.补充资质)

    init {
        refresh()
        // Date filter changes are pushed from the filter screen over the bus
        viewModelScope.launch {
            SharedFlowBus.on<DateFilterType>("/activity/CustApproveQuery").collect {
                dateType = it
            }
        }
    }

    /**
     * Sends the date filter's value plus its start and end times, the keyword, and the current
     * page and page size; a null authType or status is sent as null.
     */
    override suspend fun fetchItems() {
        with(networking.getFelectronRecordList(
            dateType.value,
            dateType.getStartTime(),
            dateType.getEndTime(),
            keyword,
            null,
            pagination.page,pagination.pageSize,
            authType?.value,
            status?.value
        )){
            val data = data
            // A response without data ends as Loaded and leaves the existing items untouched.
            if (data == null) {
                loadState = FantasyPaginationState.Loaded;return
            }
            // EndedNoMore is set when the server reports no further page.
            loadState =  if (data.isCanGoNext ) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore 
            // Only the first page clears the list, so each later page is appended, and a null
            // records list appends nothing.
            if(pagination.isStart()){
                items.clear()
            }
            items.addAll(data.records?: emptyList())
        }

    }
}

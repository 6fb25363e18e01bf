/*
 * Loads a paged list of branch online account-opening records, filtered by a date range and a
 * keyword, and opens a resubmit page for a chosen record. fetchItems fills items and loadState
 * from each page, and the first page replaces the old list. init calls refresh() and then listens
 * on a shared bus for date filters that replace dateType.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.ErpBranchOpenItemModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.localDelay
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class OnlineOpenQueryErpViewModel : FantasyPaginationViewModel<ErpBranchOpenItemModel>() {

    /// 默认起始日期为29天前
    private val preWeek = Calendar.getInstance().run {
        time = Date()
        add(Calendar.DAY_OF_YEAR, -29)
        time
    }

    var dateType by mutableStateOf<DateFilterType>(DateFilterType.Custom(preWeek, Date()))
    //  搜索字段
    var keyword by mutableStateOf("")

    var isShowLoading by mutableStateOf(false)
        private set

    /**
     * A null data body sets Loaded and returns without touching items, and a null list appends
     * nothing.
     */
    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        val result = networking.branchCustOpenAccountRecordList(
            pagination.page,
            pagination.pageSize,
            dateType.value,
            dateType.getStartTime(),
            dateType.getEndTime(),
            keyword,
        ).data ?: run {
            loadState = FantasyPaginationState.Loaded
            return
        }
        /// 如果是第一页，清除数据
        if (pagination.isStart()) {
            items.clear()
            localDelay(150L)
        }
        loadState = (
            if (result.isCanGoNext)
                FantasyPaginationState.Loaded
            else
                FantasyPaginationState.EndedNoMore
        )
        items.addAll(result.list ?: emptyList())
    }

    val dateFormat = "yyyy-MM-dd"

    init {
        refresh()
        viewModelScope.launch {
            SharedFlowBus.on<DateFilterType>("OnlineOpenQueryErpViewModel").collect {
                // A filter from the bus only replaces dateType, and the next fetch sends it.
                dateType = it
            }
        }
    }

    fun resubmit(item: ErpBranchOpenItemModel, activity: Activity?) {
        viewModelScope.launch {
            // Only this method changes isShowLoading, and it clears it after either branch.
            isShowLoading = true

            (networking.branchCustOpenAccountDetail(item.recordId).apply {
                // A record with detail data opens the send page with it under "detailModel".
                // Otherwise the response's toastMsg is shown.
                if (data != null) {
                    routeToPage("/activity/LicenceErpSend") {
                        withParcelable("detailModel", this@apply.data)
                    }
                } else {
                    ToastUtils.showShort(toastMsg)
                }
            })

            isShowLoading = false
        }
    }

}

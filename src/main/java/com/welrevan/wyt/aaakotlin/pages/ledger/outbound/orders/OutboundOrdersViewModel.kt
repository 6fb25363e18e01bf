/*
 * Loads the paged list of outbound stock orders, filtered by optional start and end dates and a
 * keyword. The filters and the last response are held in Compose state, so screens redraw when
 * they change. Building the view model starts a first refresh, and every upload-success event on
 * the shared bus refreshes the list again.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.outbound.orders

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.LedgerDetailModel
import com.welrevan.wyt.aaakotlin.data.OutStockListResult
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class OutboundOrdersViewModel : FantasyPaginationViewModel<LedgerDetailModel>(){
    /**
     * Only the day part of each DateTime goes into the request, so the time of day is dropped.
     */
    val dateFormat = "yyyy-MM-dd"

    private val startTimeState = mutableStateOf<DateTime?>(null)
    var startTime: DateTime?
        get() = startTimeState.value
        set(newValue){
            startTimeState.value = newValue
        }
    private val endTimeState = mutableStateOf<DateTime?>(null)
    var endTime: DateTime?
        get() = endTimeState.value
        set(newValue){
            endTimeState.value = newValue
        }
    private val keywordState = mutableStateOf("")
    var keyword: String
        get() = keywordState.value
        set(newValue){
            keywordState.value = newValue
        }

    private val modelState = mutableStateOf<OutStockListResult?>(null)
    var model: OutStockListResult?
        get() = modelState.value
        set(newValue){
            modelState.value = newValue
        }

    override suspend fun fetchItems() {
        // The request runs in a new coroutine, so fetchItems returns before the items or the load
        // state change.
        viewModelScope.launch {
            setLoadState(FantasyPaginationState.Loading)
            // A null start or end time is sent as null rather than formatted; the keyword is sent
            // as is, even when empty, with the page asked for.
            model = networking.getAccountBookOutStockList(startTime?.toString(dateFormat), endTime?.toString(dateFormat), keyword, pagination.page, pagination.pageSize).data
            // On the first page the old rows are cleared, so a refresh replaces the list instead
            // of appending to it.
            if (pagination.isStart()){
                items.clear()
            }
            items.addAll(model?.outStockList ?: emptyList())
            // A null response or a null flag counts as having no further pages.
            if (model?.isCanGoNext == true){
                setLoadState(FantasyPaginationState.Loaded)
            }else{
                setLoadState(FantasyPaginationState.EndedNoMore)
            }
        }
    }

    init {
        refresh()
        // 出库单上传成功后刷新列表
        viewModelScope.launch {
            SharedFlowBus.on<Any?>("uploadOutStockSuccess").collect {
                refresh()
            }
        }
    }
}

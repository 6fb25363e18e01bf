/*
 * Pages sale data for one card type and keeps the latest response for the card's header and its
 * "show more" text, with the area list used for choosing an area. Callers set the card type and an
 * optional area with commonInitWith. They then call refreshWith with a date filter, which stores
 * the filter and calls the base refresh. fetchItems picks the endpoint by type, fills the area
 * list once, clears items on the first page and appends each page's list. Every property the UI
 * reads is Compose state, so the UI recomposes when it changes.
 */
package com.welrevan.wyt.aaakotlin.pages.flow

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.AreaType
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.DxCardType
import com.welrevan.wyt.aaakotlin.data.SaleDataModel
import com.welrevan.wyt.aaakotlin.data.SaleDataResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.DataCardProtocol

class FlowDxViewModel: BasePaginationViewModel<SaleDataModel>(), DataCardProtocol {
    var result by mutableStateOf<SaleDataResult?>(null)
    var areas by mutableStateOf(emptyList<AreaType>())
        private set
    var areaType by mutableStateOf<AreaType?>(null)
        private set
    var type by mutableStateOf(DxCardType.FlowPingGui)
        private set
    /**
     * Kept privately so that chooseArea can reload with the last date filter.
     */
    private var dateType: DateFilterType? = null

    init {
        loadState = FantasyPaginationState.Loading
    }

    fun commonInitWith(type: DxCardType, areaType: AreaType? = null) {
        this.type = type
        this.areaType = areaType
    }

    fun clearArea() {
        areas = emptyList()
        areaType = null
    }
    /**
     * With forcesRest, the old result and items are dropped before reloading, so data from the
     * previous area is not shown while the new page loads.
     */
    fun refreshWith(dateType: DateFilterType?, forcesRest: Boolean = false) {
        this.dateType = dateType
        if (forcesRest) {
            this.result = null
            this.items.clear()
        }
        this.refresh()
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        // Any other card type gives a null result: no items are added, and paging ends with
        // EndedNoMore.
        result = when (type) {
            DxCardType.FlowPingGui ->  networking.flowDataMerchandiseData(dateType?.value, dateType?.getStartTime(), dateType?.getEndTime(), pagination.page, pagination.pageSize).data
            // Only this endpoint gets the area. A null date filter sends null for the value and
            // both times.
            DxCardType.FlowQuYu ->  networking.flowDataAreaData(dateType?.value, dateType?.getStartTime(), dateType?.getEndTime(), pagination.page, pagination.pageSize, areaType?.value).data
            DxCardType.FlowGongSi -> networking.flowDataBranchData(dateType?.value, dateType?.getStartTime(), dateType?.getEndTime(), pagination.page, pagination.pageSize).data
            else -> null
        }
        // The area list is taken only while it is empty; clearArea empties it so the next fetch
        // fills it again.
        if (areas.isEmpty()) {
            areas = result?.areas ?: emptyList()
        }
        if (pagination.isStart()) {
            items.clear()
            // If no area was chosen, the first one returned is used, e.g. areas [A, B] selects A.
            if (areaType == null) {
                areaType = result?.areas?.firstOrNull()
            }
        }
        items.addAll(result?.list ?: emptyList())
        requestState = RequestState.ok
        // A null or false isCanGoNext ends paging.
        loadState = if (result?.isCanGoNext == true) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore
    }
    /**
     * Empty until a result arrives.
     */
    override val headValue: String
        get() = result?.numberString ?: ""
    override val headCompare: String
        get() = ""
    /**
     * Example: totalSize 8 gives remaining 3, so the text shows 3. With a null result, remaining
     * is -5 and the text is empty.
     */
    override val showMoreText: String
        get() = if (remaining > 0) "查看剩余${remaining}个数据" else ""

    // Only the first 5 entries are shown on the card
    private val remaining: Int
        get() = (result?.totalSize ?: 0) - 5
    /**
     * Choosing the current area does nothing. Any other area resets and reloads with the same date
     * filter.
     */
    fun chooseArea(type: AreaType) {
        if (this.areaType == type) {
            return
        }
        this.areaType = type
        this.refreshWith(dateType, true)
    }
}

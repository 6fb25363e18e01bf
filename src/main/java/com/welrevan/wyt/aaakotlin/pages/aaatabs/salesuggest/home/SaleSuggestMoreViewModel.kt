/*
 * Drives a paged list of sales data for one card type. Callers set the type and an optional area
 * with commonInitWith, then call refreshWith to set the team and date filter and start a load.
 * fetchItems calls one networking endpoint per type, stores the whole response in result, adds its
 * list to items and sets the load state from isCanGoNext. The header values and the show-more text
 * are all read from that same result. The area list is filled from the first response that has
 * areas.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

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
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.DataCardProtocol

class SaleSuggestMoreViewModel : BasePaginationViewModel<SaleDataModel>(), DataCardProtocol {
    init {
        // Starts in Loading so the list shows a loading state before the first fetchItems call.
        loadState = FantasyPaginationState.Loading
    }

    /**
     * Holds the latest response; it is Compose state, so the header and show-more text recompose
     * when it changes.
     */
    var result by mutableStateOf<SaleDataResult?>(null)

    override val headValue: String
        get() = result?.numberString ?: ""

    override val headCompare: String
        get() = result?.rateDesc ?: ""

    /**
     * Counts rows beyond the first five: a totalSize of 12 gives 7, and a null result gives -5,
     * which hides the show-more text.
     */
    private val remaining: Int
        get() = (result?.totalSize ?: 0).toInt() - 5

    /**
     * With a totalSize of 5 or less this is null, so no show-more line is offered.
     */
    override val showMoreText: String?
        get() = if (remaining > 0) "查看剩余${remaining}个数据" else null

    //保存区域导航信息
    var areas by mutableStateOf(listOf<AreaType>())
        private set
    /**
     * Only the QuYu request sends this value; when it is still null, a first-page response sets it
     * to its first area.
     */
    var areaType by mutableStateOf<AreaType?>(null)
        private set

    var type: DxCardType by mutableStateOf(DxCardType.FlowPingGui)
        private set
    /**
     * Team and date are kept so that chooseArea can repeat the last refreshWith filters.
     */
    private var team: TeamModel? = null
    private var dateType: DateFilterType? = null
    /**
     * This only stores the type and area and does not load anything; refreshWith must follow.
     */
    fun commonInitWith(type: DxCardType, areaType: AreaType? = null) {
        this.type = type
        this.areaType = areaType
    }

    fun refreshWith(team: TeamModel?, dateType: DateFilterType?, forcesRest: Boolean = false) {
        this.team = team
        this.dateType = dateType
        // Dropping the old result and rows blanks the header right away instead of showing the
        // previous filter's totals while loading.
        if (forcesRest) {
            result = null
            items.clear()
        }
        refresh()
    }

    fun clearArea() {
        areas = listOf()
        areaType = null
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        val supplierId = this.team?.supplierId

        val structId = this.team?.structureId

        val dateParam = dateType?.value
        // Page and page size come from pagination, which decides which page this call requests.
        val page = this.pagination.page
        val size = this.pagination.pageSize
        // Types without a branch give a null result, which adds no rows and ends paging.
        this.result = when (this.type) {
            DxCardType.Team -> {
                networking.supplierData(
                    supplierId = supplierId,
                    structureId = structId,
                    dateType = dateParam,
                    startDate = dateType?.getStartTime(),
                    endDate = dateType?.getEndTime(),
                    page = page,
                    pageSize = size
                ).data
            }
            DxCardType.KeHu -> {
                networking.custData(
                    supplierId = supplierId,
                    structureId = structId,
                    dateType = dateParam,
                    startDate = dateType?.getStartTime(),
                    endDate = dateType?.getEndTime(),
                    page = page,
                    pageSize = size
                ).data
            }
            DxCardType.PingGui -> {
                networking.merchandiseData(
                    supplierId = supplierId,
                    structureId = structId,
                    dateType = dateParam,
                    startDate = dateType?.getStartTime(),
                    endDate = dateType?.getEndTime(),
                    page = page,
                    pageSize = size
                ).data
            }
            DxCardType.GongSi -> {
                networking.branchData(
                    supplierId = supplierId,
                    structureId = structId,
                    dateType = dateParam,
                    startDate = dateType?.getStartTime(),
                    endDate = dateType?.getEndTime(),
                    page = page,
                    pageSize = size
                ).data
            }
            DxCardType.YeWuYuan -> {
                networking.salesmanData(
                    supplierId = supplierId,
                    structureId = structId,
                    dateType = dateParam,
                    startDate = dateType?.getStartTime(),
                    endDate = dateType?.getEndTime(),
                    page = page,
                    pageSize = size
                ).data
            }
            // The area endpoint is the only one that receives the selected area.
            DxCardType.QuYu -> {
                networking.areaData(
                    supplierId = supplierId,
                    structureId = structId,
                    dateType = dateParam,
                    startDate = dateType?.getStartTime(),
                    endDate = dateType?.getEndTime(),
                    areaType = this.areaType?.value,
                    page = page,
                    pageSize = size
                ).data
            }
            else -> null
        }
        //请求后处理结果
        if (areas.isEmpty()) {
            // This runs only while areas is empty, so later pages keep the first list until
            // clearArea empties it.
            areas = result?.areas ?: listOf()
        }
        // On the first page the old rows are cleared, so a refresh replaces the list instead of
        // appending to it.
        if (this.pagination.isStart()) {
            this.items.clear()
            if (areaType == null) {
                areaType = result?.areas?.firstOrNull()
            }
        }
        this.items.addAll(this.result?.list ?: listOf())
        requestState = RequestState.ok
        // Any value other than isCanGoNext true, including a null result, stops further paging.
        loadState = if (this.result?.isCanGoNext == true) {
            FantasyPaginationState.Loaded
        } else FantasyPaginationState.EndedNoMore
    }

    fun chooseArea(type: AreaType) {
        // Choosing the area that is already selected is ignored, which avoids a needless reload.
        if (areaType == type) return
        areaType = type
        // A forced reset with the stored team and date restarts the list and header on the new
        // area.
        refreshWith(team, dateType, true)
    }
}

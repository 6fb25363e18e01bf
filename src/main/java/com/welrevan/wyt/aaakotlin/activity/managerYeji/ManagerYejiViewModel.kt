/*
 * Loads a leader's team performance report and exposes it to a Compose screen as observable state.
 * configStructureId stores the ids and date filter, starts listening on SharedFlowBus for
 * date-filter changes, and fetches data. Each later date event replaces dateType and fetches
 * again. requestData clears model and raises isShowLoading around the network call.
 * teamPerformances sorts structure rows and salesman rows separately by the column header that has
 * a direction, then joins them with structures first. A header click resets all four column sorts
 * and advances only the clicked one.
 */
package com.welrevan.wyt.aaakotlin.activity.managerYeji

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.LeaderPerformanceModel
import com.welrevan.wyt.aaakotlin.data.TeamPerformance
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ManagerYejiViewModel : ViewModel() {

    var model: LeaderPerformanceModel? by mutableStateOf(null)

    var isShowLoading: Boolean by mutableStateOf(false)
        private set

    var xshj: YejiSort by mutableStateOf(YejiSort(YejiSort.Type.xshj))
        private set

    var ddhj: YejiSort by mutableStateOf(YejiSort(YejiSort.Type.ddhj))
        private set

    var pghj: YejiSort by mutableStateOf(YejiSort(YejiSort.Type.pghj))
        private set

    var khshj: YejiSort by mutableStateOf(YejiSort(YejiSort.Type.khshj))
        private set

    var supplierId: String? = null

    private var structureId: String? = null
    var dateType: DateFilterType by mutableStateOf(DateFilterType.ThisMonth)
        private set


    /**
     * The key embeds structureId, so it must be read after structureId is set, as
     * configStructureId does before calling listerDateChoose.
     */
    val dateChooseKey: String get() = "managerYeJiDateFilterChooseType-${structureId ?: ""}"
    /**
     * The collector runs until viewModelScope is cancelled, and every filter it receives triggers
     * a new fetch.
     */
    private fun listerDateChoose() {
        viewModelScope.launch {
            SharedFlowBus.on<DateFilterType>(dateChooseKey).collect {
                dateType = it
                requestData()
            }
        }
    }


    /**
     * Recomputed and re-sorted on every read. With no direction set, mySort returns 0, and the
     * stable sortedWith keeps the server order.
     */
    val teamPerformances: List<TeamPerformance>
        get() {
            val structures = model?.structurePerformanceList?.asSequence()?.sortedWith(Comparator { o1, o2 ->
                return@Comparator mySort(o1, o2)
            })?.toList() ?: listOf()

            val salesmen = model?.salesmanPerformanceList?.asSequence()?.sortedWith(Comparator { o1, o2 ->
                return@Comparator mySort(o1, o2)
            })?.toList() ?: listOf()

            return structures + salesmen
        }

    /**
     * Loading counts as not empty, so the empty state shows only after a fetch ends with no rows.
     */
    val detailIsEmpty: Boolean get() = teamPerformances.isEmpty() && !isShowLoading


    fun configStructureId(supplierId: String?, structureId: String?, dateType: DateFilterType) {
        this.supplierId = supplierId
        this.structureId = structureId
        this.dateType = dateType
        listerDateChoose()
        requestData()
    }

    private var requestJob: Job? = null

    private fun requestData() {
        // Cancelling the previous job stops a slower, older response from overwriting the result
        // for the newest date filter.
        requestJob?.cancel()
        requestJob = viewModelScope.launch {
            isShowLoading = true
            // Clearing model first makes teamPerformances empty while the request is in flight.
            model = null
            val response = networking.getTeamPerformanceByLeader(
                dateType.value,
                structureId,
                supplierId,
                dateType.getStartTime(),
                dateType.getEndTime()
            )
            model = response.data
            isShowLoading = false
        }
    }

    /**
     * The new state comes from the sort passed in, not the stored field. Example: xshj is
     * descending and ddhj (none) is clicked. All four reset, then ddhj becomes descending, so only
     * ddhj keeps a direction.
     */
    fun clickDataColumnHeader(sort: YejiSort) {
        xshj = xshj.copyReset()
        ddhj = ddhj.copyReset()
        pghj = pghj.copyReset()
        khshj = khshj.copyReset()

        when (sort.type) {
            YejiSort.Type.xshj -> xshj = sort.next()
            YejiSort.Type.ddhj -> ddhj = sort.next()
            YejiSort.Type.pghj -> pghj = sort.next()
            YejiSort.Type.khshj -> khshj = sort.next()
        }
    }

    /**
     * The values come in the same order as teamPerformances, so each one lines up with its row.
     */
    fun dataColumnTitles(sort: YejiSort): List<String> {
        val items = teamPerformances
        return when (sort.type) {
            YejiSort.Type.xshj -> items.map { it.totalSale }
            YejiSort.Type.ddhj -> items.map { it.totalOrderNum }
            YejiSort.Type.pghj -> items.map { it.totalSpecNum }
            YejiSort.Type.khshj -> items.map { it.totalCustNum }
        }
    }


    // 以最后一个有排序方向的列为准
    private fun mySort(o1: TeamPerformance, o2: TeamPerformance): Int {

        var result = 0

        xshj.sort.isAscending()?.let { isAscending ->
            result = myComparatorResult(o1.totalSale.toDouble() - o2.totalSale.toDouble(), isAscending)
        }
        ddhj.sort.isAscending()?.let { isAscending ->
            result = myComparatorResult(o1.totalOrderNum.toDouble() - o2.totalOrderNum.toDouble(), isAscending)
        }
        pghj.sort.isAscending()?.let { isAscending ->
            result = myComparatorResult(o1.totalSpecNum.toDouble() - o2.totalSpecNum.toDouble(), isAscending)
        }
        khshj.sort.isAscending()?.let { isAscending ->
            result = myComparatorResult(o1.totalCustNum.toDouble() - o2.totalCustNum.toDouble(), isAscending)
        }

        return result
    }

    // input 比较结果，  isAscending 是否为正序
    private fun myComparatorResult(input: Double, isAscending: Boolean): Int {

        // Example: 5.0 - 3.0 = 2.0 > 0. Ascending returns 1, which puts o1 after o2. Descending
        // returns -1, which puts o1 first.
        if (input > 0) {
            return if (isAscending) 1 else -1
        } else if (input == 0.0) {
            return 0
        } else {
            return if (isAscending) -1 else 1
        }
    }
}

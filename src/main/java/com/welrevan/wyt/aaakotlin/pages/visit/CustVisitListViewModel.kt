/*
 * Holds the filters of a paged customer visit statistics list as Compose state, so any UI that
 * reads them recomposes when they change. Date filters may be kept in either "yyyy-MM-dd" or the
 * display form. showTime joins them for display, and fetchItems converts them back before the
 * request. fetchItems sends every filter plus the current page to custVisitGetVisitCustStat. It
 * then merges the rows into the inherited item list and sets the pagination state, moving from
 * Loading to Loaded or EndedNoMore.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.zalrelin.components.extension.toDate
import com.zalrelin.components.extension.toString
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustVisit

class CustVisitListViewModel : BasePaginationViewModel<CustVisit>() {

    private val inputState = mutableStateOf("")
    var input: String
        get() = inputState.value
        set(value) { inputState.value = value }

    private val starTimeState = mutableStateOf("")
    var starTime: String
        get() = starTimeState.value
        set(value) { starTimeState.value = value }

    private val endTimeState = mutableStateOf("")
    var endTime: String
        get() = endTimeState.value
        set(value) { endTimeState.value = value }

    // Converts "yyyy-MM-dd" into the display form; already formatted text is returned unchanged
    fun getShowDateString(time: String): String {
        if (time.isEmpty()) return ""
        if (!time.contains("年")) {
            // Text that does not parse as "yyyy-MM-dd" yields an empty string rather than the raw
            // input.
            return time.toDate("yyyy-MM-dd")?.toString("yyyy年MM月dd日") ?: ""
        } else {
            return time
        }
    }

    // Converts the display form back into "yyyy-MM-dd" for the request
    fun getInputDateString(time: String): String {
        if (time.isEmpty()) return ""
        if (time.contains("年")) {
            // Text that does not parse as "yyyy年MM月dd日" is sent as an empty string.
            return time.toDate("yyyy年MM月dd日")?.toString("yyyy-MM-dd") ?: ""
        } else {
            return time
        }
    }

    private val supUserIdState = mutableStateOf<String?>(null)
    var supUserId: String?
        get() = supUserIdState.value
        set(value) { supUserIdState.value = value }

    /**
     * When only one bound is set, the other side is empty, so a start with no end shows as
     * "<start>-".
     */
    val showTime: String
        get() = if (starTime.isEmpty() && endTime.isEmpty()) "" else "${getShowDateString(starTime)}-${getShowDateString(endTime)}"

    private val analyzeIdState = mutableStateOf<String?>(null)
    var analyzeId: String?
        get() = analyzeIdState.value
        set(value) { analyzeIdState.value = value }

    /**
     * Int state is kept unboxed, and 0 is the value sent when no analysis type was chosen.
     */
    private val analyzeTypeState = mutableIntStateOf(0)
    var analyzeType: Int
        get() = analyzeTypeState.intValue
        set(value) { analyzeTypeState.intValue = value }
    
    private val customerAreaState = mutableStateOf<CustomerArea?>(null)
    var customerArea: CustomerArea?
        get() = customerAreaState.value
        set(value) { customerAreaState.value = value }

    private val refreshingState = mutableStateOf(false)
    var refreshing: Boolean
        get() = refreshingState.value
        set(value) { refreshingState.value = value }

    override suspend fun fetchItems() {
        // Set first so the UI shows loading while the suspending call runs. If the call throws,
        // the lines below are skipped and this state remains.
        loadState = FantasyPaginationState.Loading

        // Argument order must match the API parameters. Null supUserId, analyzeId or area code are
        // passed through unchanged.
        val res = networking.custVisitGetVisitCustStat(
            getInputDateString(starTime),
            getInputDateString(endTime),
            supUserId,
            analyzeType,
            analyzeId,
            input,
            customerArea?.getInputAdCode(),
            pagination.page,
            pagination.pageSize
        )
        val data = res.data
        // On the first page the old rows are dropped, so a refresh replaces the list instead of
        // appending to it.
        if (pagination.isStart()) items.clear()
        items.addAll(data?.list ?: listOf())
        refreshing = false
        requestState = RequestState.ok
        // A missing response body counts as the end of the list, so paging stops instead of asking
        // again.
        loadState = if (data != null && data.isCanGoNext) {
            FantasyPaginationState.Loaded
        } else {
            FantasyPaginationState.EndedNoMore
        }
    }

}

/*
 * Drives the week-plan customer search and its result list. The keyword is Compose state that
 * feeds debounced name suggestions and the paged search. Search history is kept newest first and
 * persisted as one joined string. Picking a keyword either opens a result page or, when this
 * screen was opened from a result page, closes itself and sends the keyword over SharedFlowBus.
 * The result page's view model then refreshes with it. config must be called before searching,
 * because fetchItems, the routes and operateCust read day, team and dayPlan.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.extension.toString
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.data.WeekPlanCustomerRowModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.PlanItem
import com.welrevan.wyt.cgi.data.VisitCustomerResult
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult
import com.welrevan.wyt.utils.LocationUtils
import java.util.Date
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

private const val WeekPlanSearchCustomerHistoryKey = "WeekPlanSearchCustomerHistoryKey"


@OptIn(FlowPreview::class)
class WeekPlanSearchCustomerViewModel : BasePaginationViewModel<WeekPlanCustomerRowModel>() {

    /**
     * When true, submitting a keyword returns it to the result page below instead of opening a new
     * one.
     */
    private var fromSearchResult: Boolean = false

    /**
     * Holds the in-flight suggestion request so the next keystroke can cancel it.
     */
    private var associateJob: Job? = null

    var keyword by mutableStateOf(TextFieldValue("", selection = TextRange(0)))

    var historys = mutableStateListOf<String>()

    var associateResult: List<String> by
            mutableStateOf(listOf())

    var team: TeamModel? = null
    var temPlan: Boolean = false
        private set
    var day: String = ""
    var dayPlan: VisitWeekPlanResult.DayPlanBean? = null

    fun config(
            fromSearchResult: Boolean,
            keyword: String?,
            day: String,
            temPlan: Boolean,
            dayPlan: VisitWeekPlanResult.DayPlanBean?,
            team: TeamModel?
    ) {
        this.fromSearchResult = fromSearchResult
        // The cursor is placed after the last character, e.g. "abc" gives selection 3.
        this.keyword = TextFieldValue(keyword ?: "", selection = TextRange(keyword?.length ?: 0))
        this.day = day
        this.temPlan = temPlan
        this.dayPlan = dayPlan
        this.team = team
    }

    init {
        // History entries are stored as one string joined by ",,,,"
        val historyString = SPUtils.getInstance().getString("WeekPlanSearchCustomerHistoryKey")
        val historyItems =
                historyString.split(",,,,").filter { it.isNotEmpty() }

        historys.addAll(historyItems)

        // Suggest customer names while the keyword is being typed
        viewModelScope.launch {
            // snapshotFlow emits the current text, then each change. debounce(100) passes a value
            // only after 100 ms without a newer one, so fast typing triggers one lookup.
            snapshotFlow { keyword.text }
                    .debounce(100)
                    .collect { associateSearch(it) }
        }

        viewModelScope.launch {
            SharedFlowBus.on<Any?>("weekPlanSearchCustomerToResult")
                    .collect {
                        // The payload must be a String or the cast throws. The keyword is replaced
                        // with the cursor at its end, and the list reloads from the first page.
                        keyword = TextFieldValue(it as String, TextRange(it.length))
                        refresh()
                    }
        }
    }

    /**
     * Uses the pagination page and size with the current keyword. The device's cached location may
     * be null.
     */
    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading

        val result =
                networking.custVisitSearchCustInfo(
                        pagination.page,
                        pagination.pageSize,
                        if (day.isEmpty()) Date().toString("yyyyMMdd") else day,
                        keyword.text,
                        centerLon = LocationUtils.getInstance().locationCache?.longitude,
                        centerLat = LocationUtils.getInstance().locationCache?.latitude,
                        supplierId = team?.supplierId,
                        supUserId = team?.supUserId
                )

        val data = result.data

        // The first page replaces the list and later pages append to it.
        if (pagination.isStart()) {
            items.clear()
        }
        items.addAll(data?.list?.map { WeekPlanCustomerRowModel(it) } ?: listOf())

        // Null data, or a response without isCanGoNext, ends paging.
        loadState =
                if (data != null && data.isCanGoNext) FantasyPaginationState.Loaded
                else FantasyPaginationState.EndedNoMore
    }

    private fun associateSearch(key: String) {
        // Cancelling first stops an older, slower response from overwriting the suggestions for
        // newer text. An empty key clears the suggestions and sends no request.
        associateJob?.cancel()
        if (key.isEmpty()) {
            associateResult = listOf()
            return
        }

        associateJob = viewModelScope.launch {
            val data = networking.searchAssociateCust(key).data
            associateResult = data?.custNameList ?: listOf()
        }
    }

    /**
     * Sends no page arguments and sets isNearBy to 1. It replaces the whole list and reports
     * progress through requestState, not loadState.
     */
    fun fetchNearCustomers() {
        viewModelScope.launch {
            requestState = RequestState.loading
            items.clear()

            val data =
                    networking
                            .custVisitSearchCustInfo(
                                    dayPlanTime = if (day.isEmpty()) Date().toString("yyyyMMdd") else day,
                                    isNearBy = 1,
                                    centerLon = LocationUtils.getInstance().locationCache?.longitude,
                                    centerLat = LocationUtils.getInstance().locationCache?.latitude,
                                    supplierId = team?.supplierId,
                                    supUserId = team?.supUserId
                            )
                            .data

            items.addAll(data?.list?.map { WeekPlanCustomerRowModel(it) } ?: listOf())

            requestState = RequestState.ok
        }
    }

    fun addHistory(key: String) {
        key.let {
            // An existing entry moves to the front instead of being duplicated. For example, [a,
            // b, c] plus b becomes [b, a, c]. With ten entries and a new key, the oldest is
            // dropped, so the count stays at ten.
            if (historys.contains(it)) {
                historys.remove(it)
            }
            // Keep at most ten entries, newest first
            if (historys.count() > 9) {
                historys.removeLast()
            }
            historys.add(0, it)
            // The whole list is rewritten on each add.
            SPUtils.getInstance()
                    .put("WeekPlanSearchCustomerHistoryKey", historys.joinToString(",,,,"))
        }
    }

    fun clearHistory() {
        historys.clear()
        // Stores an empty string, which init reads back as no history.
        SPUtils.getInstance().put("WeekPlanSearchCustomerHistoryKey", "")
    }

    fun goVisit(data: VisitCustomerResult.CustBean) {
        // A null dayPlan gives false flags and an empty plan time.
        val planItem =
                PlanItem(
                        data,
                        dayPlan?.handleEnable ?: false,
                        dayPlan?.todayEnable ?: false,
                        dayPlan?.dayPlanTime ?: ""
                )
        routeToPage("/activity/goToWholeVisit") {
            withString("supUserId", this@WeekPlanSearchCustomerViewModel.team?.supUserId)
            withSerializable("plan", planItem)
        }
    }

    fun goCustInfoInput() {
        routeToPage("/activity/WeekPlanInputCustInfo") {
            withString("supUserId", team?.supUserId)
            // The current keyword text is handed over as custName to prefill the entry screen.
            withString("custName", keyword.text)
            withSerializable("dayPlan", dayPlan)
        }
    }

    fun operateCust(data: WeekPlanCustomerRowModel) {
        viewModelScope.launch {
            requestState = RequestState.loading
            // Sends "0" when the customer is already in the day's plan and "1" otherwise.
            val result =
                    networking.modifyWeekPlan(
                            data.data.custId,
                            day,
                            if (data.hasAdd) "0" else "1",
                            data.data.custSource,
                            team?.supUserId
                    )

            if (result.isSuccess()) {
                // The row flips only on success, so the checkmark follows the server. On failure,
                // the response's own msg is shown first, with getToastMsg as the fallback.
                data.hasAdd = !data.hasAdd
            } else {
                ToastUtils.showShort(result.data?.msg ?: result.getToastMsg())
            }
            requestState = RequestState.ok
        }
    }

    fun gotoCustomerSearchResult(key: String, activity: Activity?) {
        addHistory(key)
        // Only a page opened by gotoCustomerSearch has this flag. It closes itself and hands the
        // key to the result page's collector in init.
        if (fromSearchResult) {
            activity?.finish()
            viewModelScope.launch {
                SharedFlowBus.with<Any?>("weekPlanSearchCustomerToResult").tryEmit(key)
            }
        } else {
            // The current page finishes only after routing completes.
            routeToPage(
                    page = "/activity/WeekPlanSearchCustomerResult",
                    onRouteCompleted = { activity?.finish() }
            ) {
                withString("keyword", key)
                withString("day", day)
                withParcelable("team", team)
                withBoolean("temPlan", temPlan)
                withSerializable("dayPlan", dayPlan)
            }
        }
    }

    /**
     * Opens a search page on top of the results, flagged so that its submit comes back over the
     * bus.
     */
    fun gotoCustomerSearch() {
        routeToPage("/activity/WeekPlanSearchCustomer") {
            withString("keyword", keyword.text)
            withString("day", day)
            withParcelable("team", team)
            withBoolean("temPlan", temPlan)
            withSerializable("dayPlan", dayPlan)
            withBoolean("fromSearchResult", true)
        }
    }
}

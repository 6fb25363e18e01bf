/*
 * Backs a home screen with Compose-observable state that is loaded from the `networking` API and
 * from a few `SharedFlowBus` events. On creation it reads a persisted guide flag, starts listeners
 * for message-count and date-filter events, and then calls `refresh()`, which launches six
 * independent fetches in `viewModelScope`. Each fetch writes its own state property when its
 * response arrives, so results can land in any order. The two overview fetches read the current
 * `dateType`, and each cancels its previous job so that only the latest request can write.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.BannerModel
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.cgi.data.MyInformationResult
import com.welrevan.wyt.inPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeFactoryViewModel : BaseViewModel() {
    var refreshing: Boolean by mutableStateOf(false)
    var messageCount: Int by mutableIntStateOf(0)
    var information: MyInformationResult.DataBean? by mutableStateOf(null)
        private set
    var banners: List<BannerModel> by mutableStateOf(listOf())
    var dateType: DateFilterType by mutableStateOf(DateFilterType.YearToNow)
    var alarm: HomeGdWarning? by mutableStateOf(null)
    var todo: HomeGdTodo by mutableStateOf(HomeGdTodo())
    var orderOverview: HomeGdOrderOverview? by mutableStateOf(null)
    var cmOverviewList: List<HomeCmOverview> by mutableStateOf(listOf())
    var hasReadGuid by mutableStateOf(true)
    private var orderOverviewJob: Job? = null
    private var cmOverviewJob: Job? = null
        init {
            // In preview mode the stored flag is not read, so `hasReadGuid` keeps its default of
            // true.
            if (!inPreview) hasReadGuid = (SPUtils.getInstance().getBoolean("hasReadGuid-700", false))
            viewModelScope.launch {
                launch {
                    SharedFlowBus.on<Any>("MessageCountRefresh").collect {
                        // Events on this key are cast to `DynamicMessageCountBean`, and only
                        // `totalCount` is kept.
                        messageCount = (it as MainActivity.DynamicMessageCountBean).totalCount
                    }
                }
                launch {
                    SharedFlowBus.on<Any>("HomeFactoryFragment").collect {
                        // A new date filter reloads only the two overviews, because they are the
                        // only fetches that take `dateType`.
                        dateType = it as DateFilterType
                        this@HomeFactoryViewModel.fetchOrderOverview()
                        this@HomeFactoryViewModel.fetchCmOverview()
                    }
                }
            }
            // This runs after the bus listeners are launched, so every load starts at
            // construction.
            refresh()
        }

    fun refresh() {
        fetchInformation()
        fetchBanners()
        fetchAlarm()
        fetchTodo()
        fetchOrderOverview()
        fetchCmOverview()
    }

    fun fetchInformation() {
        viewModelScope.launch {
            information = networking.getMyInformation().data
        }
    }

    fun fetchBanners() {
        viewModelScope.launch {
            val data = networking.getBannerList().data
            // A null payload clears `banners` to an empty list.
            banners = data ?: listOf()
        }
    }

    fun fetchAlarm() {
        viewModelScope.launch {
            alarm = networking.getIndexWarn().data
        }
    }

    fun fetchTodo() {
        viewModelScope.launch {
            val data = networking.getIndexTodo().data
            if (data != null) {
                todo = data
            }
        }
    }

    fun fetchOrderOverview() {
        // Cancelling first stops a slower, older request for a previous `dateType` from
        // overwriting a newer result.
        orderOverviewJob?.cancel()
        orderOverviewJob = viewModelScope.launch {
            orderOverview = networking.getGdOrderOverview(dateType.value, dateType.getStartTime(), dateType.getEndTime()).data
        }
    }

    fun fetchCmOverview() {
        // Only this fetch moves the request state to `ok` and clears `refreshing`. The refresh
        // indicator therefore ends when the business-flow overview arrives, whatever the other
        // fetches are doing.
        setRequestState(RequestState.loading)
        cmOverviewJob?.cancel()
        cmOverviewJob = viewModelScope.launch {
            val data = networking.getGdBusinessFlowOverview(dateType.value, dateType.getStartTime(), dateType.getEndTime()).data
            cmOverviewList = data ?: listOf()
            setRequestState(RequestState.ok)
            refreshing = false
        }
    }

    // 全部订单：订单汇总页
    fun toAllOrders() = DataReviewSummaryClick(this)()

    // 动销团队：订单概览页
    fun toSalesTeam() = DataReviewOverviewClick(this)()

    fun clickUsing() {
        // The state changes at once so the guide disappears right away, and the flag is written
        // under the same key that `init` reads.
        hasReadGuid = true
        viewModelScope.launch {
            SPUtils.getInstance().put("hasReadGuid-700", true)
        }
    }
}

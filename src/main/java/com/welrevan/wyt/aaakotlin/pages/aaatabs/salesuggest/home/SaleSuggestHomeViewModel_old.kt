/*
 * A Compose-backed view model for a sales suggestion home screen. It loads the team list, warning
 * messages and a performance dashboard through `networking`, and passes the chosen team and date
 * filter to six SaleSuggestMoreViewModel card models. Date-filter events, amount-setting events
 * and team selection each clear the area card's selection and then run a forced refresh. UI-facing
 * values are held in mutableStateOf properties, so assigning them triggers recomposition.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.DxCardType
import com.welrevan.wyt.aaakotlin.data.SaleSuggestDashboardModel
import com.welrevan.wyt.aaakotlin.data.SaleWarningMessageModel
import com.welrevan.wyt.aaakotlin.data.SaleWarningMessageResult
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import kotlinx.coroutines.launch

class SaleSuggestHomeViewModel_old: BaseViewModel() {
    var teams by mutableStateOf(listOf<TeamModel>())
        private set
    var message by mutableStateOf(SaleWarningMessageResult())
        private set

    var chooseTeam by mutableStateOf(TeamModel.mockAll())
        private set
    var dateType by mutableStateOf<DateFilterType>(DateFilterType.Yesterday)
        internal set
    var dashboard by mutableStateOf<SaleSuggestDashboardModel?>(null)
        internal set
    /**
     * Each refresh increments this counter and keeps its own copy. A dashboard response is applied
     * only if no later refresh has started. For example, if refreshes 3 and 4 overlap, the
     * response for 3 is dropped even when it arrives last.
     */
    private var dashboardRequestId = 0

    lateinit var dxPingGuivm: SaleSuggestMoreViewModel
    var isShowTeam by mutableStateOf(false)
    lateinit var dxTeamVm: SaleSuggestMoreViewModel
    var isShowYeWu by mutableStateOf(false)
    lateinit var dxYeWuYuanVm: SaleSuggestMoreViewModel
    lateinit var dxKeHuVm: SaleSuggestMoreViewModel
    lateinit var dxQuyYuVm: SaleSuggestMoreViewModel
    var isShowGongSi by mutableStateOf(false)
    lateinit var dxGongsiVm: SaleSuggestMoreViewModel

    init {
        dxPingGuivm = SaleSuggestMoreViewModel().apply {
            commonInitWith(DxCardType.PingGui)
        }
        dxTeamVm = SaleSuggestMoreViewModel().apply {
            commonInitWith(DxCardType.Team)
        }
        dxYeWuYuanVm = SaleSuggestMoreViewModel().apply {
            commonInitWith(DxCardType.YeWuYuan)
        }
        dxKeHuVm = SaleSuggestMoreViewModel().apply {
            commonInitWith(DxCardType.KeHu)
        }
        dxQuyYuVm = SaleSuggestMoreViewModel().apply {
            commonInitWith(DxCardType.QuYu)
        }
        dxGongsiVm = SaleSuggestMoreViewModel().apply {
            commonInitWith(DxCardType.GongSi)
        }
        refreshCardIsShow()

        // This must come after all six lateinit card models are assigned, because refresh calls
        // fetchItems, which uses every one of them.
        refresh()

        // event handler
        viewModelScope.launch {
            SharedFlowBus.on<Any>("saleSuggestDateFilterChooseType").collect {
                // Senders on this key must post a DateFilterType, because any other payload makes
                // this cast throw inside the collector.
                dateType = it as DateFilterType
                dxQuyYuVm.clearArea()
                refresh(forcesRest = true)
            }
        }

        viewModelScope.launch {
            SharedFlowBus.on<Any>("statisticAmountSettingCompletion").collect {
                dxQuyYuVm.clearArea()
                refresh(forcesRest = true)
            }
        }
    }

    fun refresh(forcesRest: Boolean = false) {
        fetchWarningMessage()

        // Teams are fetched only while the list is empty, so an empty server result is retried on
        // the next refresh. This fetch runs alongside the dashboard request below, which uses
        // chooseTeam as it is at that moment.
        if (teams.isEmpty()) {
            viewModelScope.launch {
                val response = networking.getSupplierInfoList()
                val teamList = response.data ?: listOf()
                // With exactly one team it is chosen automatically, as if the user had selected it.
                teams = teamList
                if (teamList.size == 1) {
                    // selectedTeam starts a new refresh that bumps dashboardRequestId, so a
                    // dashboard still pending from this refresh is discarded. Because teams is now
                    // non-empty, that nested refresh does not fetch teams again.
                    selectedTeam(teamList.first())
                }
            }
        }

        val requestId = ++dashboardRequestId
        viewModelScope.launch {
            if (forcesRest) {
                // A forced refresh clears the old dashboard before the request, so stale data from
                // the previous team or date range is not shown while the request runs.
                dashboard = null
            }

            val response = networking.performanceDashboard(chooseTeam.supplierId, chooseTeam.structureId, dateType.value, dateType.getStartTime(), dateType.getEndTime())
            if (requestId != dashboardRequestId) return@launch
            dashboard = response.data
            // The request state is set only for the newest request, because superseded responses
            // return early above.
            setRequestState(RequestState.ok)
        }
        // card items
        fetchItems(forcesRest)
    }

    internal fun fetchWarningMessage() {
        viewModelScope.launch {
            val response = networking.warningMessage()
            // A response without data keeps the previously loaded message.
            response.data?.let { message = it }
        }
    }

    fun fetchItems(forcesRest: Boolean = false) {
        dxPingGuivm.refreshWith(chooseTeam, dateType, forcesRest)
        dxTeamVm.refreshWith(chooseTeam, dateType, forcesRest)
        dxYeWuYuanVm.refreshWith(chooseTeam, dateType, forcesRest)
        dxKeHuVm.refreshWith(chooseTeam, dateType, forcesRest)
        dxGongsiVm.refreshWith(chooseTeam, dateType, forcesRest)
        dxQuyYuVm.refreshWith(chooseTeam, dateType, forcesRest)
    }

    fun readMessage(item: SaleWarningMessageModel) {
        viewModelScope.launch {
            networking.readMessage(item.messageId, item.messageType)
            // This runs only after the read call has returned, so the refetched messages include
            // the read mark.
            fetchWarningMessage()
        }
    }

    fun selectedTeam(team: TeamModel) {
        chooseTeam = team
        refreshCardIsShow()
        dxQuyYuVm.clearArea()
        refresh(forcesRest = true)
    }


    // Card visibility follows the account attribute when no team is chosen, otherwise the team leader flag
    private fun refreshCardIsShow() {
        if (chooseTeam.supplierId.isEmpty()) {
            val info = UserInfoForCgiUtils.getLocalUserInfo()
            // Attribute values other than 1, 2 or 3 leave all three flags as they were.
            when (info.accountAttribute) {
                1 -> {
                    isShowTeam = true
                    isShowYeWu = true
                    isShowGongSi = true
                }
                2 -> {
                    isShowTeam = false
                    isShowYeWu = true
                    isShowGongSi = true
                }
                3 -> {
                    isShowTeam = false
                    isShowYeWu = false
                    isShowGongSi = false
                }
            }
        } else {
            // Once a team is chosen, the team card is always hidden. The salesperson and company
            // cards are shown only when the team's isLeader is 1.
            isShowTeam = false
            isShowYeWu = chooseTeam.isLeader == 1
            isShowGongSi = chooseTeam.isLeader == 1
        }
    }

    fun clickLookMore(type: DxCardType) {
        routeToPage("/activity/SaleSuggestMore") {
            withInt("type", type.value)
            if (type == DxCardType.QuYu) {
                // If no area type is selected, 0 is sent.
                withInt("areaType", dxQuyYuVm.areaType?.value ?: 0)
            }
            withParcelable("team", chooseTeam)
            withInt("dateType", dateType.value)
            // Date types without a start or end time pass empty strings instead of null.
            withString("start", dateType.getStartTime() ?: "")
            withString("end", dateType.getEndTime() ?: "")
        }
    }
}

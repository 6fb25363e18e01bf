/*
 * Holds the date filter and the dashboard, and owns three card view models, one each for product
 * spec, area and company. init sets loading and fetches everything. It then listens on the event
 * bus for a new date type, which clears the area selection and forces a refresh. refresh fans the
 * same date type and force flag out to the dashboard fetch and to all three cards. clickLookMore
 * routes to a details page carrying the card type and the date range.
 */
package com.welrevan.wyt.aaakotlin.pages.flow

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
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

/**
 * 流向数据：看板（含是否已对接 ERP、异常流向条数）和品规、区域、公司三张流向卡。
 */
class FlowDataViewModel : BaseViewModel() {
    /**
     * Only the bus listener below changes this, and it defaults to the current month.
     */
    var dateType by mutableStateOf<DateFilterType>(DateFilterType.ThisMonth)
        private set
    /**
     * This stays null until the first fetch finishes, and a forced refresh sets it back to null.
     */
    var dashboard by mutableStateOf<SaleSuggestDashboardModel?>(null)
        private set

    /** 已对接 ERP 才展示流向卡片 */
    val isBindingErp: Boolean
        get() = dashboard?.isBinding == true

    /**
     * Each card view model is set up with its own card type when it is created, and it lives as
     * long as this view model.
     */
    val dxPingGuivm = FlowDxViewModel().apply { commonInitWith(DxCardType.FlowPingGui) }
    val dxQuyYuVm = FlowDxViewModel().apply { commonInitWith(DxCardType.FlowQuYu) }
    val dxGongsiVm = FlowDxViewModel().apply { commonInitWith(DxCardType.FlowGongSi) }

    init {
        // Loading is set before the first refresh. It is switched to ok only by the dashboard
        // fetch, which does not wait for the cards.
        requestState = RequestState.loading
        refresh()
        viewModelScope.launch {
            // 日期选择页以此 key 回传所选日期类型
            SharedFlowBus.on<Any?>("flowDataDateFilterChooseType").collect {
                // The payload must be a DateFilterType, and anything else fails this cast.
                // dateType is set before the refresh so that every fetch uses the new range. The
                // area selection is cleared first so the area card reloads without a stale area.
                dateType = it as DateFilterType
                dxQuyYuVm.clearArea()
                refresh(forcesRest = true)
            }
        }
    }

    fun refresh(forcesRest: Boolean = false) {
        fetchFlowUnread(forcesRest)
        dxPingGuivm.refreshWith(dateType, forcesRest)
        dxQuyYuVm.refreshWith(dateType, forcesRest)
        dxGongsiVm.refreshWith(dateType, forcesRest)
    }

    /** 重新取看板，其中 warnNum 是未处理的异常流向条数 */
    fun fetchFlowUnread(forcesRest: Boolean = false) {
        viewModelScope.launch {
            // Clearing first makes isBindingErp false and hides the warning view while the new
            // request runs.
            if (forcesRest) {
                dashboard = null
            }
            // The response's data may be null, which leaves the dashboard empty.
            dashboard = networking.flowDataDashboard(dateType.value, dateType.getStartTime(), dateType.getEndTime()).data
            requestState = RequestState.ok
        }
    }

    /**
     * areaType is added only for the area card, and it is 0 when no area type is set. A null start
     * or end time is sent as an empty string.
     */
    fun clickLookMore(type: DxCardType) {
        routeToPage("/activity/FlowDataMore") {
            withInt("type", type.value)
            if (type == DxCardType.FlowQuYu) {
                withInt("areaType", dxQuyYuVm.areaType?.value ?: 0)
            }
            withInt("dateType", dateType.value)
            withString("start", dateType.getStartTime() ?: "")
            withString("end", dateType.getEndTime() ?: "")
        }
    }
}

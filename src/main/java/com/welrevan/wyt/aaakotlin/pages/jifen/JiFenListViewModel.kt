/*
 * Keeps a paged list of integral items for one status, filtered by an optional date range and a
 * team. The init block starts three bus collectors in viewModelScope: date or team events replace
 * the filter, show loading and refresh, while status events refresh only a matching list.
 * fetchItems loads one page and updates the items, the summary, and the request and load states.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.IntegralItem
import com.welrevan.wyt.aaakotlin.data.MyIntegralModel
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class JiFenListViewModel(val type: JiFenStatus, var dateType: DateFilterType?, var team: TeamModel = TeamModel.mockAll()) :
    BasePaginationViewModel<IntegralItem>() {

    /**
     * Null until the first response, and reset to null whenever a response carries no data.
     */
    var myIntegral: MyIntegralModel? by mutableStateOf(null)
    var refreshing: Boolean by mutableStateOf(false)

    init {
        viewModelScope.launch {
            launch {
                // 设置日期类型
                SharedFlowBus.on<DateFilterType>("/activity/JiFenList").collect {
                    dateType = it
                    setRequestState(RequestState.loading)
                    refresh()
                }
            }
            launch {
                // 修改班组
                SharedFlowBus.on<TeamModel>("/activity/JiFenList.changeTeam").collect {
                    team = it
                    setRequestState(RequestState.loading)
                    refresh()
                }
            }
            launch {
                // 刷新列表
                SharedFlowBus.on<JiFenStatus>("JiFenStates").collect {
                    // Events for other statuses are ignored, and no loading state is set here, so
                    // the current items stay visible while reloading.
                    if (it == type) {
                        refresh()
                    }
                }
            }
        }
        setRequestState(RequestState.loading)
    }

    override suspend fun fetchItems() {
        setLoadState(FantasyPaginationState.Loading)
        val result = networking.getMyIntegralFlow(
            pagination.page,
            pagination.pageSize,
            dateType = dateType?.value,
            startDate = dateType?.getStartTime(),
            endDate = dateType?.getEndTime(),
            integralType = type.value,
            supplierId = team.supplierId,
        ).data
        // The first page replaces the list; later pages append to it.
        if(pagination.isStart()) {
            items.clear()
        }
        // A null result appends nothing, so an empty list then reports okButEmpty.
        items.addAll(result?.list ?: emptyList())
        refreshing = false
        setRequestState(if (items.isEmpty()) RequestState.okButEmpty else RequestState.ok)
        myIntegral = result?.integralObj

        // A null result counts as having no next page, which gives EndedNoMore.
        setLoadState(
            if (result?.isCanGoNext ?: false) FantasyPaginationState.Loaded
            else FantasyPaginationState.EndedNoMore
        )
    }
}

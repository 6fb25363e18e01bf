/*
 * Loads paged share-analysis rows filtered by a keyword and an optional date filter that arrives
 * over a shared event bus. Each fetch picks the endpoint by the user's role, replaces the items on
 * the first page and appends later pages, then sets the load and request states.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class MeetingAnalysisViewModel : BasePaginationViewModel<LearningProjectModel>() {

    private val preWeek: Date
    private val end: Date

    var keyword by mutableStateOf("")

    var model by mutableStateOf<LearningProjectModel?>(null)

    var dateType by mutableStateOf<DateFilterType?>(null)

    /**
     * Both dates sit 10000 days either side of construction time and are computed from the same
     * instant, so the span is symmetric.
     */
    init {
        val currentDate = Date()
        val calendar1 = Calendar.getInstance()
        calendar1.time = currentDate
        calendar1.add(Calendar.DAY_OF_YEAR, -10000)
        preWeek = calendar1.time

        val calendar2 = Calendar.getInstance()
        calendar2.time = currentDate
        calendar2.add(Calendar.DAY_OF_YEAR, 10000)
        end = calendar2.time

        // If a non-null value of another type is posted on this route, the cast throws; a null
        // value clears the filter.
        viewModelScope.launch {
            SharedFlowBus.on<Any?>("/activity/MeetingAnalysis").collect {
                dateType = it as DateFilterType?
            }
        }
        refresh()
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading

        val userModel = LocalUserManager.shared.userInfo
        // Missing user info or a non-manager user gets the plain endpoint; only managers get the
        // manager endpoint.
        val response = if (userModel == null || !userModel.isManager()) {
            networking.shareAnalysis(
                dateType?.value, dateType?.getStartTime(), dateType?.getEndTime(), pagination.page, pagination.pageSize, keyword
            )
        } else {
            networking.shareAnalysis4Manager(
                dateType?.value, dateType?.getStartTime(), dateType?.getEndTime(), pagination.page, pagination.pageSize, keyword
            )
        }

        // The first page replaces the list so that a new query does not keep stale rows.
        if (pagination.isStart()) {
            items.clear()
        }

        response.data?.list?.let {
            items.addAll(it)
        }

        // Loaded lets paging continue, while a missing data block or a false flag ends the list.
        loadState = if ((response.data?.isCanGoNext == true)) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore

        requestState = RequestState.ok
    }
}

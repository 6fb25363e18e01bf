/*
 * Loads a paged list of TiChengModel items for one supUserId, optionally restricted to yesterday,
 * and keeps a total string as Compose state for the UI. initWith sets both filters and then calls
 * refresh. fetchItems reads those filters together with the base class pagination.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.TiChengModel
import com.welrevan.wyt.utils.DateUtils

/**
 * ### JiFenListViewModel
 * @describe 积分列表 ViewModel
 */
class JiFenListViewModel : FantasyPaginationViewModel<TiChengModel>() {

    private var supUserId: String = ""
    private var isYesterday: Boolean = false
    var total: String by mutableStateOf("")

    /**
     * Both filters must be stored before refresh, so that the reload already uses them.
     */
    fun initWith(supUserId: String, isYesterday: Boolean) {
        this.supUserId = supUserId
        this.isYesterday = isYesterday
        refresh()
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        // When isYesterday is true, both range arguments get the same createDate(-1) value;
        // otherwise both are null.
        val response = networking.getIntegralList(
            supUserId,
            if (isYesterday) DateUtils.createDate(-1) else null,
            if (isYesterday) DateUtils.createDate(-1) else null,
            pagination.page, pagination.pageSize
        )
        val data = response.data
        val totalIntegralNumber = data?.totalIntegralNumber ?: ""
        // A missing or empty total keeps the last shown value instead of blanking it.
        if (totalIntegralNumber.isNotEmpty()) {
            total = totalIntegralNumber
        }
        if (pagination.isStart()) items.clear()
        items.addAll(data?.integralInfoList ?: emptyList())
        loadState =
            if (data != null && data.isCanGoNext) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore
    }
}

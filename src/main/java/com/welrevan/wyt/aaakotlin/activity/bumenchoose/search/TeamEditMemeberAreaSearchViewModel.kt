/*
 * Searches areas by keyword and keeps a multi-selection across searches. Each keyword edit goes
 * through a debounced snapshot flow into refreshData, which cancels any earlier search, maps the
 * results into SearchAreaModel items, and re-marks the items whose codes are already in
 * selectedIds. clickArea keeps selectedIds in step with each item's flag, and clickSure posts the
 * IDs on a shared bus and then closes the activity. initWith must run before any search, because
 * refreshData reads the lateinit structure code.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose.search

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class TeamEditMemeberAreaSearchViewModel : BaseViewModel() {

    var keyword by mutableStateOf("")

    var list: List<SearchAreaModel> by mutableStateOf(listOf())

    /**
     * 已经选择的ID列表
     */
    val selectedIds = mutableStateListOf<String>()

    private lateinit var structureAreaCode: String

    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            // The 250 ms debounce means only the keyword left standing after typing pauses starts
            // a search, and an emptied box starts none.
            snapshotFlow { keyword }
                .debounce(250)
                .filter { it.isNotEmpty() }
                .collect {
                    refreshData()
                }
        }
    }

    fun initWith(structureAreaCode: String) {
        this.structureAreaCode = structureAreaCode
    }

    fun refreshData(showLoading: Boolean = false) {
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入省市\\区县名称搜索")
            return
        }
        // Cancelling the earlier job stops a slow earlier response from overwriting the list for a
        // newer keyword.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            if (showLoading) {
                setRequestState(RequestState.loading)
            }
            list = networking.searchBusinessAreaInfo(structureAreaCode, keyword).data?.map {
                SearchAreaModel(
                    areaCode = it.areaCode,
                    areaName = it.areaName,
                    name = it.name
                )
            } ?: listOf()

            // New models always start unselected, so this restores the checks on codes picked in
            // earlier searches.
            list.forEach {
                if (this@TeamEditMemeberAreaSearchViewModel.selectedIds.contains(it.areaCode)) {
                    it.isSelected = true
                }
            }
            setRequestState(RequestState.ok)
        }
    }

    fun clickArea(model: SearchAreaModel) {
        model.isSelected = !model.isSelected
        if (model.isSelected) {
            selectedIds.add(model.areaCode.orEmpty())
        } else {
            selectedIds.remove(model.areaCode)
        }
    }

    fun clickSure(context: Activity) {
        viewModelScope.launch {
            SharedFlowBus.with<Any?>("memberAreaSearchChoose").tryEmit(selectedIds)
            context.finish()
        }
    }
}

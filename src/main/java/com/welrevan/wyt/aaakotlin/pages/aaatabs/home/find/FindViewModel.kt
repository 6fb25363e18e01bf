/*
 * Holds the find screen's state. On creation it marks the request as loading, fetches the supplier
 * circle list, and fetches it again each time the shared bus emits on "publishMessageSuccess".
 * Compose reads isRefreshing and result as snapshot state, so each assignment triggers
 * recomposition.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.FindTeamResult
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class FindViewModel: BaseViewModel() {

    /**
     * Reset to false after each fetch completes; nothing in this class sets it to true.
     */
    var isRefreshing by mutableStateOf(false)
    var result: FindTeamResult? by mutableStateOf(null)

    init {
        setRequestState(RequestState.loading)
        refresh()
        viewModelScope.launch {
            // Reload whenever a message has been published
            SharedFlowBus.on<Any>("publishMessageSuccess").collect {
                refresh()
            }
        }
    }

    /**
     * Both init and bus events come through here; it only delegates to fetchData.
     */
    fun refresh() {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            val getResult = networking.supplierCircleList()
            // Each response replaces the previous result outright, so a response with null data
            // leaves result null.
            result = getResult.data
            setRequestState(RequestState.ok)
            isRefreshing = false
        }
    }

}

/*
 * Fetches the warning bill list and keeps the response in Compose state so the screen redraws when
 * it arrives, while requestState marks loading.
 */
package com.welrevan.wyt.aaakotlin.pages.flow.warning

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.FlowQueryResult
import kotlinx.coroutines.launch

class WarningFlowViewModel: BaseViewModel() {

    var result: FlowQueryResult? by mutableStateOf(null)

    init {
        request()
    }

    /**
     * Each call starts a new coroutine; requestState stays loading until the response data is
     * stored.
     */
    fun request() {
        viewModelScope.launch {
            requestState = RequestState.loading
            val rep = networking.getWarningErpBillList()
            result = rep.data
            requestState = RequestState.ok
        }
    }
}

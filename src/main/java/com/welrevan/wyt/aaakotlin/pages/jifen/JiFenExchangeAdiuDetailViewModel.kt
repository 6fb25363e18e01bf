/*
 * Fetches one withdrawal-check detail by record id into Compose state and submits an audit
 * decision with the entered reason. startWithRecordId keeps the id for refresh, sets loading, then
 * chooses okButEmpty or ok by whether data came back. withdrawCheck suspends, so its caller
 * supplies the coroutine.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckDetail
import kotlinx.coroutines.launch

class JiFenExchangeAdiuDetailViewModel: BaseViewModel() {

    /**
     * Stays null until a fetch returns data.
     */
    var mod by mutableStateOf<WithdrawCheckDetail?>(null)

    var recordId = ""

    fun startWithRecordId(recordId: String) {
        this.recordId = recordId
        viewModelScope.launch {
            requestState = RequestState.loading
            val response = networking.withdrawCheckDetail(recordId)
            mod = response.data
            if (mod == null) {
                requestState = RequestState.okButEmpty
            }else {
                requestState = RequestState.ok
            }
        }
    }

    fun refresh() {
        startWithRecordId(recordId)
    }

    var reason by mutableStateOf("")

    suspend fun withdrawCheck(recordId: String, auditStatus: Int): Boolean {
        requestState = RequestState.loading
        // The entered reason is sent once and then cleared
        val mreason = reason
        reason = ""
        val response = networking.withdrawCheck(recordId, auditStatus, mreason)
        // Reset to ok whether or not the call succeeded; success is reported only through the
        // returned Boolean.
        requestState = RequestState.ok
        return response.isSuccess()
    }

}

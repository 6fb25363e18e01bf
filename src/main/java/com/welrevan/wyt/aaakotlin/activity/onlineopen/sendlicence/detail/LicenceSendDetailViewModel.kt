/*
 * Loads one certification send detail, identified by the three ids given at construction, and
 * exposes it as Compose state for the screen. Construction starts fetchData at once. fetchData
 * sets requestState to loading, waits for the networking call in viewModelScope, stores the
 * response's data in model and then sets requestState to ok.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.LicenceSendDetailModel
import kotlinx.coroutines.launch

class LicenceSendDetailViewModel(private val sendCompanyId: String, private val recordId: String, private val branchId: String) :
    BaseViewModel() {
    /**
     * Null until a fetch stores a result; Compose readers recompose whenever it is reassigned.
     */
    var model: LicenceSendDetailModel? by mutableStateOf(null)

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            requestState = RequestState.loading
            this@LicenceSendDetailViewModel.model = networking.getSendDzsyCertificationDetail(
                sendCompanyId,
                recordId,
                branchId
            ).data
            requestState = RequestState.ok
        }
    }
}

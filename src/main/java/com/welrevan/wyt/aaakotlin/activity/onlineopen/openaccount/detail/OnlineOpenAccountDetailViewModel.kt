/*
 * Loads one customer's open-account info as soon as the view model is built and keeps it in
 * Compose state, so composables reading model recompose when it arrives. Calling fetchData again
 * reloads it.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import kotlinx.coroutines.launch

class OnlineOpenAccountDetailViewModel(private val erpCustId: String?, private val custApplyId: String?) :
    BaseViewModel() {

    var model: CustOpenAccountInfoModel? by mutableStateOf(null)

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val response =
                networking.getCustOpenAccountInfoByErpCustId(erpCustId, "1", custApplyId)
            // If the response has no data block, model becomes null instead of keeping the
            // previous value.
            model = response.data?.custOpenAccountInfo
            setRequestState(RequestState.ok)
        }
    }
}

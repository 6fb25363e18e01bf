/*
 * Loads a customer's account-opening info by customer id and query type and exposes it as Compose
 * state, with a loading flag around each request. config stores both keys and starts the first
 * fetch. A bus subscription started in init triggers a fetch again whenever a matching event
 * arrives.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class LicenceUpdateDetailViewModel: ViewModel() {

    var customer by mutableStateOf<CustOpenAccountInfoModel?>(null)

    init {
        viewModelScope.launch {
            // Collects for the whole viewModelScope lifetime and compares each event payload with
            // the loaded customer's custId, so only an event for the customer now shown triggers a
            // refetch.
            SharedFlowBus.on<Any?>("licenceUpdateSuccess").collect {
                if (it == customer?.custId) {
                    requestData()
                }
            }
        }
    }

    private lateinit var custId: String
    private lateinit var queryType: String
    /**
     * Must run before requestData, because both lateinit keys are read there.
     */
    fun config(custId: String, queryType: String) {
        this.custId = custId
        this.queryType = queryType
        requestData()
    }

    fun requestData() {
        viewModelScope.launch {
            isShowLoading = true
            val response = networking.getCustOpenAccountInfoByErpCustId(custId, queryType)
            // If the response has no data, customer becomes null rather than keeping the previous
            // value.
            customer = response.data?.custOpenAccountInfo
            isShowLoading = false
        }
    }

    var isShowLoading by mutableStateOf(false)

    var showImagePreview by mutableStateOf<Any?>(null)


}

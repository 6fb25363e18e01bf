/*
 * Loads the audit records for one order code into Compose state, setting the request state to
 * loading before the network call and to ok once items are stored; construction triggers the first
 * load.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.approval

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.OrderAuditModel
import kotlinx.coroutines.launch

class OrderApprovalsViewModel(val orderCodeSplit: String) : BaseViewModel() {


    var items: List<OrderAuditModel> by mutableStateOf(emptyList())
        /**
         * Only fetchData assigns items.
         */
        private set


    init {
        fetchData()
    }


    fun fetchData() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)

            val response = networking.getOrderAuditInfos(orderCodeSplit)
            // Null data is stored as an empty list.
            items = response.data ?: emptyList()

            setRequestState(RequestState.ok)
        }
    }

}

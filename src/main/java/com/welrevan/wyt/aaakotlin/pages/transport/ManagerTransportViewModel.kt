/*
 * Loads the transfer station list into Compose state and offers delete and default-toggle actions,
 * each launched as a coroutine in viewModelScope. Each action sets isRequesting while its network
 * call is pending and, on success, reloads the list through getList. A delete also announces the
 * removed id on RxBusManager and the removed model on SharedFlowBus. The list also reloads
 * whenever a "deleteTransferAddress" event arrives.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.TransferAddressDeleteEvent
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class ManagerTransportViewModel : ViewModel() {
    var items by mutableStateOf<List<TransferAddressModel>>(emptyList())
    var isRequesting by mutableStateOf(false)

    init {
        getList()
        viewModelScope.launch {
            // The collector lives as long as viewModelScope, so deletions signalled from elsewhere
            // refresh this list until the view model is cleared.
            SharedFlowBus.on<Any?>("deleteTransferAddress")
                .collect { getList() }
        }
    }

    fun getList() {
        viewModelScope.launch {
            isRequesting = true
            val response = networking.getTransferStationList()
            // A null response or missing data yields an empty list instead of keeping the previous
            // items.
            items = response
                ?.data?.transferStationList
                ?: emptyList()
            isRequesting = false
        }
    }

    fun delete(item: TransferAddressModel) {
        viewModelScope.launch {
            isRequesting = true
            val response = networking.deleteTransferStationById(item.transferStationId)
            isRequesting = false
            if (response.isSuccess()) {
                getList()
                RxBusManager.getInstance().post(TransferAddressDeleteEvent(item.transferStationId))
                SharedFlowBus.with<Any?>("deleteTransferAddressModel")
                    .tryEmit(item)
            }
        }
    }

    fun toggleDefault(item: TransferAddressModel) {
        viewModelScope.launch {
            isRequesting = true
            val response = networking.setDefaultTransferStation(
                item.transferStationId,
                if (item.isChoose()) 0 else 1
            )
            isRequesting = false
            if (response.isSuccess()) {
                getList()
            }
        }
    }
}

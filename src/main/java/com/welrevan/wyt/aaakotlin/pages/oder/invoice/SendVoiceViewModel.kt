/*
 * Holds the invoice list for one split order code as Compose state. Construction starts fetchData,
 * which marks requestState loading, stores the response data in mod and then marks it ok.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import kotlinx.coroutines.launch

class SendVoiceViewModel(val orderCodeSplit: String) : BaseViewModel() {
    var mod: OrderInvoiceModel? by mutableStateOf(null)

    init {
        fetchData()
    }

    // No invoices and not currently loading.
    fun isEmpty() = mod?.orderInvoiceVoList?.isEmpty() ?: true && !requestState.isLoading()

    fun fetchData() {
        viewModelScope.launch {
            // Loading is set before the call so isEmpty stays false while the request runs, and no
            // empty view flashes before data arrives.
            requestState = RequestState.loading
            mod = networking.getOrderInvoice(orderCodeSplit).data
            requestState = RequestState.ok
        }
    }
}

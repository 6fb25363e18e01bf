/*
 * Fetches the warning detail for erpOrderCode: config stores the code and calls the inherited
 * refresh, and fetchItems fills the Compose-observed model and the item list.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.wyt.aaakotlin.api.getNetworking
import com.welrevan.wyt.aaakotlin.data.WarningMessage
import com.welrevan.wyt.aaakotlin.data.WarningMessageResult
import kotlinx.coroutines.launch

class SalesAlertViewModel: FantasyPaginationViewModel<WarningMessage>() {

    lateinit var erpOrderCode: String
    var model by mutableStateOf<WarningMessageResult?>(null)
        private set



    fun config(code: String?) {
        // A null code returns without refreshing and leaves erpOrderCode unset; reading it in
        // fetchItems before any non-null config throws UninitializedPropertyAccessException.
        if (code == null) return
        erpOrderCode = code
        refresh()
    }

    override suspend fun fetchItems() {
         viewModelScope.launch {

             loadState = FantasyPaginationState.Loading

             val res  = getNetworking().getWarningMessageDetail(erpOrderCode)

             model = res.data
             // Clearing first makes each fetch replace the list rather than append to it; a null
             // result or null invoiceDetailVos leaves the list empty.
             items.clear()
             items.addAll(model?.invoiceDetailVos ?: emptyList())
             loadState = FantasyPaginationState.Loaded

         }
    }
}

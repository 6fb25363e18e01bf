/*
 * Loads the exchange detail for the given id on creation and on each fetchData call. It exposes
 * the detail as nullable Compose state and reports loading, then ok or okButEmpty, through the
 * base request state.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeDetail
import kotlinx.coroutines.launch

class JiFenExchangedViewModel(val id: String) : BaseViewModel() {

    var mod: IntegralExchangeDetail? by mutableStateOf(null)

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            // A null data field replaces any earlier detail, and the next step reports that as
            // okButEmpty.
            mod = networking.getMyIntegralExchangeDetail(id).data
            setRequestState(
                if (mod == null) RequestState.okButEmpty
                else RequestState.ok
            )
        }
    }

}

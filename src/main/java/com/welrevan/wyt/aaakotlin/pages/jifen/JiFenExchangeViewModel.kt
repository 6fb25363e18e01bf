/*
 * Fetches exchange data on creation and on each fetchData call, exposes it as Compose state, and
 * moves the base request state from loading to ok around the network call.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.MyIntegralExchangeResult
import kotlinx.coroutines.launch

class JiFenExchangeViewModel : BaseViewModel() {

    var mod: MyIntegralExchangeResult by mutableStateOf(MyIntegralExchangeResult())

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            // A null data field leaves mod unchanged, so the screen keeps the previous or default
            // result.
            networking.integralExchange().data?.let {
                mod = it
            }
            setRequestState(RequestState.ok)
        }
    }

}

/*
 * Loads one integral detail for the given id as soon as the model is built. The result is exposed
 * in mod, and loading, empty or ok is reported through the base request state.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.IntegralDetail
import kotlinx.coroutines.launch

class JiFenUnExchangeViewModel(val id: String): BaseViewModel() {

    var mod by mutableStateOf<IntegralDetail?>(null)

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val res = networking.getMyIntegralDetail(id)
            mod = res.data
            // A null data field is reported as okButEmpty rather than as an error.
            setRequestState(if (mod == null) RequestState.okButEmpty else RequestState.ok)
        }
    }
}

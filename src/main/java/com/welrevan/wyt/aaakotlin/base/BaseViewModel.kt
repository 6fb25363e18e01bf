package com.welrevan.wyt.aaakotlin.base

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

abstract class BaseViewModel :ViewModel() {

    /**
     * Starts at ok, so the default content state is Content until this changes.
     */
    var requestState by mutableStateOf(RequestState.ok)

    open fun getContentState(): ContentState = ContentState.convert(requestState)

    /**
     * Function form of the requestState setter, for callers written against the Java accessor.
     */
    @JvmName("updateRequestState")
    fun setRequestState(state: RequestState) {
        requestState = state
    }

}

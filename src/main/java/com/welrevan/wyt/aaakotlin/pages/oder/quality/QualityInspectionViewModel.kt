/*
 * Loads the quality-inspection result for a related order code once, when the view model is
 * created. A viewModelScope coroutine marks requestState loading, stores the response data in mod
 * as Compose state and then marks it ok.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.quality

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import kotlinx.coroutines.launch

class QualityInspectionViewModel(relationOrderCode: String) : BaseViewModel() {
    /**
     * mod stays null until the request completes, and the screen treats null as no items.
     */
    var mod: QualityInspectionResult? by mutableStateOf(null)

    init {
        viewModelScope.launch {
            requestState = RequestState.loading
            mod = networking.getOrderProdQualityInspection(relationOrderCode).data
            requestState = RequestState.ok
        }
    }
}

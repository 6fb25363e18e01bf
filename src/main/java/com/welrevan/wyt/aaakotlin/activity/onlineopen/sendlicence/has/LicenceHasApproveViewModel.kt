/*
 * Loads a customer's licences as soon as the view model is created and tracks which ones are
 * selected. fetchData sets requestState to loading and replaces items with the network result, or
 * an empty list when data is null. It then pre-selects licences whose type is listed in chooseIds
 * and sets requestState to ok. clickAll uses isSelectedAll to choose between clearing every
 * selection and selecting every licence.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.has

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import kotlinx.coroutines.launch

class LicenceHasApproveViewModel(
    private val custName: String,
    private val custId: String?,
    private val chooseIds: String,
) : BaseViewModel() {
    var items: List<LicenceModel> by mutableStateOf(listOf())

    init {
        fetchData()
    }

    /**
     * Returns true for an empty list, so clickAll with no items takes the deselect branch and
     * changes nothing.
     */
    fun isSelectedAll() = items.all { it.isSelected }

    fun fetchData() {
        viewModelScope.launch {
            requestState = RequestState.loading
            items = networking.getDzsyAuthLicenceList(
                custName = custName,
                custId = custId).data ?: listOf()
            // Pre-select licences whose type appears in chooseIds
            for (licence in items) {
                licence.licenceType?.let { type ->
                    if (chooseIds.split(",").contains(type)) {
                        licence.isSelected = true
                    }
                }
            }
            requestState = RequestState.ok
        }
    }

    fun clickAll() {
        if (isSelectedAll()) {
            for (licence in items) {
                licence.isSelected = false
            }
        } else {
            for (licence in items) {
                licence.isSelected = true
            }
        }
    }
}

/*
 * Backs a licence-picking screen. On creation it loads the customer's licence list into Compose
 * state, and the screen reads the subset whose type name contains the keyword. Tapping a licence
 * either emits it on the shared bus or opens the new-licence page with the customer and that
 * licence. In both cases the activity is then closed.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.cer

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class LicenceUpdateCerViewModel(private val customer: CustomerModel?): BaseViewModel() {

    var items by mutableStateOf(emptyList<LicenceModel>())
    var keyword by mutableStateOf("")

    /**
     * Recomputed on every read from the current items and keyword. A null type name never matches,
     * so those items are dropped whenever a keyword is set.
     */
    val filterItems get() = if (keyword.isEmpty()) items else items.filter {
        it.licenceTypeName?.contains(keyword) == true
    }

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            requestState = RequestState.loading
            var response = networking.getDzsyIncreaseLicenceList(customer?.custName, customer?.custId)
            // A null data list is stored as an empty list.
            items = response.data.orEmpty()
            requestState = RequestState.ok
        }
    }

    fun clickItem(item: LicenceModel, activity: Activity?) {
        viewModelScope.launch {
            // Items that already have a status go back to the caller; others open the new-licence page
            if (item.haveStatus == 1) {
                SharedFlowBus.with<Any?>("chooseLicenceForUpdateLicence").tryEmit(item)
            } else {
                routeToPage("/activity/LicenceNew") {
                    withParcelable("customer", customer)
                    withParcelableArray("licences", arrayOf(item))
                }
            }
            // Runs after either branch, so the picker closes whichever path was taken; a null
            // activity skips it.
            activity?.finish()
        }
    }
}

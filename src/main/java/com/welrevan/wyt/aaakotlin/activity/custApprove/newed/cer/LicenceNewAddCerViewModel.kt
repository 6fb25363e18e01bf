/*
 * Loads the licences that can be newly added for one customer, narrows them by a typed keyword,
 * and hands the chosen one to another screen. Creating the view model starts the fetch. The list
 * reads filterItems, and clickItem posts the pick on a shared bus key before closing the activity.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.newed.cer

import android.app.Activity

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

import kotlinx.coroutines.launch

class LicenceNewAddCerViewModel(
    private val custName: String,
    private val custId: String?
): BaseViewModel() {
    var items by mutableStateOf<List<LicenceModel>>(emptyList())
    var keyword by mutableStateOf("")

    /**
     * Recomputed on every read: a blank keyword returns all items, otherwise only those whose type
     * name contains it case-sensitively; a null name never matches.
     */
    val filterItems: List<LicenceModel>
        get() {
            if(keyword.isBlank()) {
                return items
            }
            return items.filter { it->
                it.licenceTypeName?.contains(keyword) == true
            }
        }

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            requestState = RequestState.loading
            // A null data field leaves an empty list instead of failing.
            items = networking.getDzsyIncreaseLicenceList(custName, custId).data ?: emptyList()
            requestState = RequestState.ok
        }
    }

    fun clickItem(item: LicenceModel, activity: Activity?) {
        // A haveStatus of 1 stops here with a toast, so nothing is emitted and the activity stays
        // open.
        if(item.haveStatus == 1) {
            ToastUtils.showShort("该资质已存在或正在审核中，无法新增")
            return
        }
        viewModelScope.launch {
            // The key string must match the one the receiving screen listens on.
            SharedFlowBus.with<Any?>("chooseLicenceForNewLicence").tryEmit(item)
            activity?.finish()
        }
    }
}

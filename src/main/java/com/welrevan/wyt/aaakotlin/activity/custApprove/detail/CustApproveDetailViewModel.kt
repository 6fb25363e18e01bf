/*
 * Fetches one certification record's licence detail when created, exposes it as Compose state, and
 * drives the modify action from it. requestData sets the shared request state to loading and back
 * to ok around the call. clickModifierButton reads model, so it does nothing useful before a load
 * succeeds.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class CustApproveDetailViewModel(val recordId: String, val pageType: Int = 0): BaseViewModel() {

    var model: LicenceDetailModel? by mutableStateOf(null)

    init {
        viewModelScope.launch {
            // empty coroutine launched on creation
        }

        // Runs on construction, so callers need not trigger the first load.
        requestData()
    }

    var modifierRequestState: RequestState by mutableStateOf(RequestState.ok)

    fun requestData() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)

            val data = networking.getCertificationRecordDetail(recordId)
            // A failed or empty response leaves model null; the state still returns to ok and only
            // a toast reports it.
            model = data.data

            setRequestState(RequestState.ok)

            if (model == null) {
                ToastUtils.showLong("获取客户信息失败")
            }
        }
    }

    fun clickModifierButton() {
        viewModelScope.launch {
            // Only authType 2 and 4 act; 1, null and any other value do nothing.
            when (model?.authType) {
                1 -> {

                }
                2, 4 -> { //进入证件修改
                    modifierRequestState = RequestState.loading

                    val query = networking.getDzsyAuthLicenceCust(model?.custId, model?.custName)

                    // Reset before checking success, so a failed lookup still clears the loading
                    // state.
                    modifierRequestState = RequestState.ok

                    if (query.isSuccess) {
                        // Type 2 opens the new-licence route and type 4 the update route, both
                        // carrying the looked-up customer.
                        routeToPage(if(model?.authType == 2) "/activity/LicenceNew" else "/activity/LicenceUpdate") {
                            withParcelable("customer", query.data)
                            withParcelableArray("licences", model?.originLicenceInfoList?.toTypedArray())
                        }
                    } else {
                        ToastUtils.showLong(query.toastMsg)
                    }
                }
            }
        }
    }
}

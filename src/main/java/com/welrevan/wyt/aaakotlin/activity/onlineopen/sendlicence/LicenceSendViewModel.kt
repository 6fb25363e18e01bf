/*
 * Collects a customer and the licences to send them, then submits them to the backend. The
 * customer and the licence list arrive as SharedFlowBus events collected in init, and choosing a
 * new customer clears any licences already chosen. clickSubmit works in two steps. With branches
 * selected and no code, it opens the authorization alert for the customer's contact. Otherwise it
 * sends a SaveLicenceParams request and, on success, routes to the result page.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.ChooseBranchViewModel
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.SaveLicenceParams
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.alert.NDLicenceAuthorizeAlertViewModel
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class LicenceSendViewModel : BaseViewModel() {
    var customer by mutableStateOf<CustomerModel?>(null)

    var chooseBranchVM = ChooseBranchViewModel()

    var alertVm = NDLicenceAuthorizeAlertViewModel()

    var sendItems by mutableStateOf<List<LicenceModel>>(listOf())

    /**
     * This is re-evaluated on every read. It is true only once a customer, at least one branch and
     * at least one licence are all set.
     */
    val canSubmit: Boolean get() {
        return customer != null && chooseBranchVM.selectedBranchList.isNotEmpty() && sendItems.isNotEmpty()
    }

    init {
        viewModelScope.launch {
            SharedFlowBus.on<CustomerModel>("licenceSendChooseCustomer").collect {
                customer = it
                // Licences picked for the previous customer are dropped so they are never
                // submitted under the new one.
                sendItems = listOf()
            }
        }
        viewModelScope.launch {
            SharedFlowBus.on<List<LicenceModel>>("chooseLicencesForSendLicence").collect {
                // The event replaces the whole list rather than appending to it.
                sendItems = it
            }
        }
    }

    fun clickSubmit(activity: Activity?, code: String?) {
        // Branches chosen but no authorization code yet: ask the contact to authorize first
        if (chooseBranchVM.selectedBranchList.isNotEmpty() && code == null) {
            // isNullOrEmpty also covers a null customer, so the alert is only shown with a
            // non-empty phone number.
            if (customer?.linkPhone.isNullOrEmpty()) {
                ToastUtils.showLong("没有法人电话")
                return
            }
            alertVm.showAlertWith(customer?.linkPhone ?: "", customer?.linkMan ?: "")
        } else {
            viewModelScope.launch {
                this@LicenceSendViewModel.requestState = RequestState.loading
                val params = SaveLicenceParams(
                    custId = customer?.custId,
                    custName = customer?.custName,
                    branchInfoList = chooseBranchVM.selectedBranchList,
                    licenceInfoList = sendItems,
                    linkPhone = customer?.linkPhone,
                    smsCode = code
                )
                // smsCode carries the code passed in. It is null when no branches are selected and
                // no code was given.
                val resp = networking.sendDzsyCertification(params)
                if (resp.isSuccess) {
                    routeToPage("/activity/LicenceSendResult")
                    // With a null activity, the result page still opens but nothing is finished.
                    activity?.finish()
                } else {
                    ToastUtils.showShort(resp.getToastMsg())
                }
                this@LicenceSendViewModel.requestState = RequestState.ok
            }
        }
    }
}

/*
 * Drives a new-licence submission: it holds the chosen customer and two child view models for
 * branch selection and licence uploads, which are filled from two SharedFlowBus events collected
 * in init. clickSubmit either opens the authorize alert to get an SMS code or sends the save
 * request. On success it routes to the result page and closes the activity. requestState is set to
 * loading around the request and back to ok afterwards.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.newed

import com.welrevan.wyt.aaakotlin.api.toastMsg
import android.app.Activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.ChooseBranchViewModel
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceUploadViewModel
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.SaveLicenceParams
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.alert.NDLicenceAuthorizeAlertViewModel
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage

import kotlinx.coroutines.launch

// ViewModels
class LicenceNewViewModel : BaseViewModel() {
    /**
     * Set by the "licenceNewChooseCustomer" bus event and held in Compose state so the UI
     * recomposes when it changes.
     */
    var customer: CustomerModel? by mutableStateOf(null)

    var chooseBranchVM = ChooseBranchViewModel()

    var licenceListVM = LicenceUploadViewModel()

    /**
     * Recomputed on each read: false when there is no customer, when the licence items are null or
     * empty, or when the upload view model rejects them.
     */
    val canSubmit: Boolean
        get() = customer != null && !licenceListVM.items.isNullOrEmpty() && licenceListVM.getCanSubmit()

    var alertVm = NDLicenceAuthorizeAlertViewModel()

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it ends when the view model is cleared.
            SharedFlowBus.on<CustomerModel>("licenceNewChooseCustomer").collect {
                customer = it
            }
        }

        viewModelScope.launch {
            SharedFlowBus.on<LicenceModel>("chooseLicenceForNewLicence").collect {
                // Replaces the whole list with the one chosen licence instead of appending to it.
                licenceListVM.items = listOf(it)
            }
        }
    }


    fun clickSubmit(activity: Activity?, code: String?) {
        // Verification is needed only when a branch is selected and no code was passed. For
        // example, two branches with a null code show the alert, while a later call with the
        // entered code goes straight to submission.
        val needVerfication = chooseBranchVM.selectedBranchList.isNotEmpty() && code == null
        if (needVerfication) {

            // The alert needs the customer's phone, so when it is missing a toast is shown and
            // nothing is submitted.
            if (customer?.linkPhone.isNullOrEmpty()) {
                ToastUtils.showLong("没有法人电话")
                return
            }

            // A null phone or contact name is passed as an empty string.
            alertVm.showAlertWith(customer?.linkPhone ?: "", customer?.linkMan ?: "")
            return
        }

        // 提交

        viewModelScope.launch {
            requestState = RequestState.loading
            val params = SaveLicenceParams(
                custId = customer?.custId,
                custName = customer?.custName,
                branchInfoList = chooseBranchVM.selectedBranchList,
                licenceInfoList = licenceListVM.getParamsLicenceList(),
                linkPhone = customer?.linkPhone,
                smsCode = code,
            )
            val resp = networking.addQualification(params)

            when (resp.isSuccess) {
                true -> {
                    routeToPage("/activity/LicenceNewResult",
                        config = {
                            withString("recordId", resp.data?.recordId)
                        })
                    // Finishing after routing removes this screen, so the result page takes its
                    // place.
                    activity?.finish()
                }

                false -> {
                    ToastUtils.showShort(resp.toastMsg)
                }

            }

            // Reached after both outcomes, so the loading state ends whether or not the save
            // succeeded.
            requestState = RequestState.ok

        }
    }
}

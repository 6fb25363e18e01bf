/*
 * Holds the customer whose licences are being updated and coordinates three child view models:
 * branch choice, licence upload and the authorization alert. Two bus subscriptions started at
 * construction fill in the customer and the licence item. On submit, a selected branch without a
 * code opens the alert. Otherwise the update request is sent and, on success, the result page
 * opens and the activity closes.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.update

import com.welrevan.wyt.aaakotlin.api.toastMsg
import android.app.Activity
import androidx.compose.runtime.mutableStateOf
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

class LicenceUpdateViewModel : BaseViewModel() {

    private fun setCustomer(data: CustomerModel?) {
        customerState.value = data
    }

    /**
     * Compose state, so UI reading customer or canSubmit recomposes when the customer changes.
     */
    private val customerState = mutableStateOf<CustomerModel?>(null)

    val customer: CustomerModel?
        get() = customerState.value

    /**
     * All three must hold: a customer is set, the upload list has at least one item, and the
     * upload view model allows submitting.
     */
    val canSubmit: Boolean
        get() =
                customer != null && licenceListVM.items.isNotEmpty() && licenceListVM.getCanSubmit()

    fun configCustomer(newCustomer: CustomerModel?) {
        // Only a customer with a non-empty custId is applied; null or blank-id input keeps the
        // previous customer.
        if ((newCustomer?.custId?.isNotEmpty() == true) && newCustomer != null) {
            setCustomer(newCustomer)
        }
    }

    fun clickSubmit(activity: Activity?, code: String?) {
        // 选了分公司且还没有授权码时，先弹窗让法人授权
        if (chooseBranchVM.selectedBranchList.isNotEmpty() && code == null) {
            // Without a link phone the alert is never shown and nothing is sent.
            if (customer?.linkPhone.isNullOrEmpty()) {
                ToastUtils.showLong("没有法人电话")
                return
            }
            // This branch only opens the alert and sends no request.
            alertVm.showAlertWith(
                    phone = customer?.linkPhone ?: "",
                    name = customer?.linkMan ?: ""
            )
        } else {
            // Reached when no branch is selected, where code may still be null, or when a code is
            // supplied.
            viewModelScope.launch {
                // Loading is set before the request and reset to ok after both success and
                // failure.
                setRequestState(RequestState.loading)
                val params = SaveLicenceParams(
                        custId = customer?.custId,
                        custName = customer?.custName,
                        licenceInfoList = licenceListVM.getParamsLicenceList(),
                        branchInfoList = chooseBranchVM.selectedBranchList,
                        linkPhone = customer?.linkPhone,
                        smsCode = code,
                )
                val response = networking.updateQualification(params)
                if (response.isSuccess) {
                    // The recordId from the response is passed to the result page, which is opened
                    // before this activity finishes.
                    routeToPage(
                            "/activity/LicenceNewResult",
                            config = {
                                withString("recordId", response.data?.recordId)
                                withInt("pageType", 1)
                            }
                    )
                    activity?.finish()
                } else {
                    ToastUtils.showShort(response.toastMsg)
                }
                setRequestState(RequestState.ok)
            }
        }
    }

    /**
     * These child view models are created with this one and read by canSubmit and clickSubmit.
     */
    var chooseBranchVM = ChooseBranchViewModel()
    var licenceListVM = LicenceUploadViewModel()
    var alertVm: NDLicenceAuthorizeAlertViewModel = NDLicenceAuthorizeAlertViewModel()

    init {
        // Both collectors run in viewModelScope, so they stay subscribed until the view model is
        // cleared.
        viewModelScope.launch {
            SharedFlowBus.on<CustomerModel?>("liccenceUpdateChooseCustomer").collect {
                configCustomer(it)
            }
        }
        viewModelScope.launch {
            SharedFlowBus.on<LicenceModel>("chooseLicenceForUpdateLicence").collect {
                // 按选的证照生成一个item
                it.commonInit()
                // Replaces the whole list, so each chosen licence drops any earlier item.
                licenceListVM.items = listOf(it)
            }
        }
    }

}

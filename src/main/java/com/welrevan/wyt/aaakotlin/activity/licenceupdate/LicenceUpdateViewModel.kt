/*
 * Holds Compose-observable state for a licence update screen and sends it as one multipart
 * request. The screen sets customer and phone, then calls clickSubmit, which shows loading around
 * the network call. On success it emits the customer id on the "licenceUpdateSuccess" bus, shows a
 * toast and runs the callback; otherwise it toasts the response message.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.utils.BranchForCgiUtils
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class LicenceUpdateViewModel : ViewModel() {
    var customer: CustOpenAccountInfoModel? by mutableStateOf(null)
    var phone: String by mutableStateOf("")
    var showImagePreview by mutableStateOf<Any?>(null)
    var isShowLoading by mutableStateOf(false)
    private val dateFormatter = "yyyy-MM-dd"

    /**
     * Missing parts become empty strings, so a customer with only a province gives just the
     * province name, and no customer gives "".
     */
    val showArea: String
        get() = (customer?.provinceName ?: "") + (customer?.cityName ?: "") + (customer?.areaName ?: "")

    /**
     * Only a chosen customer is required; an empty phone still allows submit.
     */
    val canSubmit: Boolean
        get() = customer != null

    fun clickSubmit(licenceListParams: String?, parts: List<MultipartBody.Part>?, success: () -> Unit) {
        viewModelScope.launch {
            isShowLoading = true
            val response = networking.custQualityUpdate(
                erpCustId = customer?.custId?.toRequestBody(),
                licenceList = licenceListParams?.toRequestBody(),
                branchId = BranchForCgiUtils.getLocalBranchId()?.toRequestBody(),
                linkPhone = phone.toRequestBody(),
                parts = parts
            )
            // Cleared before branching, so loading ends on both outcomes.
            isShowLoading = false
            if (response.isSuccess) {
                // Uses tryEmit, which does not suspend; the channel is typed String? because
                // custId may be null.
                SharedFlowBus.with<String?>("licenceUpdateSuccess").tryEmit(customer?.custId)
                ToastUtils.showLong("资质更新成功")
                success()
            } else {
                ToastUtils.showShort(response.msg)
            }
        }
    }
}

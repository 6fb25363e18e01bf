/*
 * Keeps Compose-observable state for the customer approval screen and submits certification.
 * configCustomer sets the customer, which also makes canSubmit true. clickSubmit shows loading and
 * sends the customer id, auth status, licence list and file parts. It then hides loading and, on
 * success, emits the customer id on the bus, shows a toast and runs the callback. On failure it
 * shows the server message.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.data.FelectronRZInfoModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class CustApproveViewModel : ViewModel() {
    var customer: FelectronRZInfoModel? by mutableStateOf(null)
        private set
    var showImagePreview by mutableStateOf<Any?>(null)
    var isShowLoading: Boolean by mutableStateOf(false)

    private val dateFormatter: String

    init {
        dateFormatter = "yyyy-MM-dd"
    }

    fun configCustomer(customer: FelectronRZInfoModel?) {
        this.customer = customer
    }

    fun clickSubmit(licenceList: String, parts: List<MultipartBody.Part>?, after: () -> Unit) {
        viewModelScope.launch {
            isShowLoading = true

            // With a null customer, the id and status arguments are passed as null.
            val response = networking.submitCertification(
                    customer?.custId?.toRequestBody(),
                    customer?.authStatus?.toString()?.toRequestBody(),
                    licenceList.toRequestBody(),
                    parts
            )

            isShowLoading = false

            if (response.isSuccess) {
                SharedFlowBus.with<Any?>("custApproveUpdateSuccess").tryEmit(customer?.custId)
                ToastUtils.showLong("提交成功")
                after()
            } else {
                // Falls back to a fixed failure text when the server message is empty.
                ToastUtils.showLong(if (response.msg.isEmpty()) "认证失败" else response.msg)
            }
        }
    }

    val canSubmit: Boolean
        get() = customer != null
}

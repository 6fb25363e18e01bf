/*
 * Loads one certification record's detail for a review screen and lets the user resubmit it.
 * Construction sets the loading state and starts the first fetch. requestData fills model and
 * clears the refresh flag. resubmit reads the review type and fail reason from that model, fetches
 * the record info, then opens the review page.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class LicenceReviewDetailViewModel(val recordId: String) : BaseViewModel() {
    var model by mutableStateOf<LicenceDetailModel?>(null)
    var isRefreshing by mutableStateOf(false)

    init {
        // Set before the first fetch so the screen shows loading until requestData marks it ok.
        requestState = RequestState.loading
        requestData()
    }

    fun requestData() {
        viewModelScope.launch {
            val res = networking.getCertificationRecordDetail(recordId)
            model = res.data
            // The state becomes ok even when data is null; the toast below then reports the
            // failure.
            requestState = RequestState.ok
            // Clears the pull-to-refresh flag, which callers set before calling again.
            isRefreshing = false
            if (model == null) {
                ToastUtils.showLong("获取客户信息失败")
            }
        }
    }

    fun resubmit() {
        viewModelScope.launch {
            // Falls back to 开户 when the detail has not loaded or carries no type.
            val type = model?.licenceReviewType ?: LicenceReviewType.开户
            requestState = RequestState.loading
            val res = networking.getRecordInfoById(recordId, type.value)
            val customer = res.data
            requestState = RequestState.ok
            // Navigates only when record info came back; otherwise the call just ends loading.
            customer?.let { customer ->
                routeToPage("/activity/licenceReview") {
                    withString("licenceReviewType", type.name)
                    withParcelable("customer", customer)
                    // Passes null when model is absent.
                    withString("failReason", model?.failReason)
                }
            }
        }
    }
}

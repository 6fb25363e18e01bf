/*
 * Keeps one split order's voucher list in step with the server. init must run first: it fetches
 * the order snapshot into model and refills resources from its voucher list. addUri shows a
 * placeholder for the picked image and uploads it, then fills the placeholder in or drops it.
 * delete removes an entry only once the server reports success. Each call sets requestState to
 * loading and back to ok.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.uploadreceive

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import kotlinx.coroutines.launch

class UploadReceivePZViewModel : BaseViewModel() {
    private var orderCodeSplit: String? = null
    var resources = mutableStateListOf<VouchersModel>()
    var model by mutableStateOf<VoucherDetail?>(null)

    fun init(orderCodeSplit: String) {
        this.orderCodeSplit = orderCodeSplit
        viewModelScope.launch {
            requestState = RequestState.loading
            val result = networking.getOrderSnapshotInfo(orderCodeSplit)
            // If data is null, model keeps its old value and the list is refilled from that.
            result.data?.let { model = it }
            resources.clear()
            resources.addAll(model?.orderVouchersList.orEmpty())
            requestState = RequestState.ok
        }
    }

    /**
     * 上传凭证图片
     */
    fun addUri(uri: Uri) {
        viewModelScope.launch {
            val model = VouchersModel()
            model.pic = uri
            // The placeholder is added before the upload so the image shows at once; this same
            // instance is filled in or removed below.
            resources.add(model)

            requestState = RequestState.loading
            // The order code is read from model, not from the stored field, so it is null until
            // init's fetch has set model.
            val result = networking.uploadOrderVouchers(
                this@UploadReceivePZViewModel.model?.orderCodeSplit?.toRequestBody(),
                uri.toPart("file")
            )
            val ret = result.data
            requestState = RequestState.ok
            if (ret != null) {
                model.refreshFiled(ret)
            } else {
                resources.remove(model)
            }
        }
    }

    /**
     * 删除凭证
     */
    fun delete(item: VouchersModel) {
        viewModelScope.launch {
            requestState = RequestState.loading
            val result = networking.deleteOrderVouchers(model?.orderCodeSplit, item.vouchersId)
            val ret = result.isSuccess
            if (ret) {
                resources.remove(item)
            }
            requestState = RequestState.ok
        }
    }
}

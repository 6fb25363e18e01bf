/*
 * Adds a group to the cart from the group-add popup. addCart builds request params from the popup
 * input, the chosen group id and the current quantity text. It calls the network service inside
 * viewModelScope and sets the request state to loading before the call and to ok after it. On
 * success it posts GroupAddResult on the bus so listeners can react. Either way it shows the
 * server message, or a fixed fallback text, as a toast and then finishes the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.request.AddCartGroupParams
import kotlinx.coroutines.launch

class GroupAddPopViewModel : BaseViewModel() {

    /**
     * Quantity kept as text, starting at "1". It is Compose state, so edits recompose the UI, and
     * it is sent unchanged as groupNum.
     */
    var number by mutableStateOf("1")

    fun addCart(
        activity: Activity?,
        pushMerDetailInput: PushMerDetailInput,
        groupId: String?,
    ) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val request = AddCartGroupParams(
                branchId = pushMerDetailInput.branchId,
                custId = pushMerDetailInput.custId,
                supplierId = pushMerDetailInput.supplierId,
                groupId = groupId,
                groupNum = number
            )
            val response = networking.checkGroupNewCart(request)
            // The state is set to ok before the result is checked, so the loading state clears on
            // both success and failure.
            setRequestState(RequestState.ok)
            if (response.isSuccess()) {
                RxBusManager.getInstance().post(GroupAddResult())
                val message = response.toastMsg
                // A null or empty server message is replaced by a fixed text.
                ToastUtils.showLong(message.orEmpty().ifEmpty { "添加成功" })
                // activity is nullable, and a null activity leaves the screen open.
                activity?.finish()
            } else {
                val message = response.toastMsg
                ToastUtils.showLong(message.orEmpty().ifEmpty { "加购失败" })
                activity?.finish()
            }

        }
    }
}

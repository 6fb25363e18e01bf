/*
 * Loads the detail of one certification record by id and publishes it as Compose state for a
 * screen to observe. config stores the id and starts the fetch. requestData sets the request state
 * to loading, awaits the network call, writes the result into model and then sets the state to ok,
 * so config must run before any direct call to requestData.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel
import kotlinx.coroutines.launch

class CustApproveDetailViewModel : BaseViewModel() {

    /**
     * Compose snapshot state, so any composable reading it recomposes when a fetch assigns a new
     * value; it stays null until the first response arrives.
     */
    var model by mutableStateOf<LicenceDetailModel?>(null)

    init {
        viewModelScope.launch {

        }
    }

    private lateinit var recordId: String
    fun config(recordId: String?) {
        // A null id is stored as an empty string, so the lateinit field is always initialised
        // before requestData reads it.
        this.recordId = recordId ?: ""
        requestData()
    }

    fun requestData() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val response = networking.getCertificationRecordDetail(recordId)
            model = response.data
            setRequestState(RequestState.ok)
            // A missing data payload still ends in the ok state; the only sign of failure is a
            // long toast.
            if (model == null) {
                ToastUtils.showLong("获取客户信息失败")
            }
        }
    }
    
}

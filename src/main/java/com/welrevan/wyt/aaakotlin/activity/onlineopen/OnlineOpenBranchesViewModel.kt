/*
 * Keeps one customer's branch list as Compose state, loads it by the customer ERP id and lets the
 * user toggle selection on branches not yet bound. It then submits the selected ids as one bind
 * request. config must run first, since submit and getDetailForShouYinRenZhen read the ids it
 * stores. Each call runs in viewModelScope and sets isShowLoading around its request. A successful
 * submit emits on FlowEventBus before running its callback.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.network.NetworkResponse
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.Apis
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.OnlineOpenBranchModel
import com.welrevan.wyt.aaakotlin.data.OnlineOpenBranchResult
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import kotlinx.coroutines.launch

class OnlineOpenBranchesViewModel : ViewModel() {
    /**
     * The list is replaced as a whole, so Compose sees each change; unbindingItems, bindedItems
     * and canSubmit are recomputed from it on every read.
     */
    var items by mutableStateOf<List<OnlineOpenBranchModel>>(emptyList())

    val unbindingItems: List<OnlineOpenBranchModel>
        get() = items.filter { !it.isBinding }

    private var custErpId = ""

    private var custSurveyId = ""

    var isShowLoading by mutableStateOf(false)

    val bindedItems: List<OnlineOpenBranchModel>
        get() = items.filter { it.isBinding }

    val canSubmit: Boolean
        get() = unbindingItems.any { it.isSelected }

    fun config(custErpId: String, custSurveyId: String) {
        this.custErpId = custErpId
        this.custSurveyId = custSurveyId
        viewModelScope.launch {
            isShowLoading = true
            val response: NetworkResponse<OnlineOpenBranchResult?> = networking.getBranchStatusByCustId(custErpId)
            val result = response.data
            // A null result clears the list to empty rather than keeping earlier items.
            items = result?.branchInfos ?: emptyList()
            isShowLoading = false
        }
    }

    /**
     * Builds a new list so the state setter fires; every item sharing the clicked branchId flips
     * its selection.
     */
    fun click(item: OnlineOpenBranchModel) {
        items = items.map {
            if (it.branchId == item.branchId) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it.copy()
            }
        }
    }

    fun submit(completion: () -> Unit) {
        viewModelScope.launch {
            isShowLoading = true
            // Only selected branches that are not yet bound are sent, so selected ids 3 and 7
            // become "3,7"; bound items are skipped even if selected.
            val selectedItems = unbindingItems.filter { it.isSelected }.map { it.branchId }
            val selectedIds = selectedItems.joinToString(",")
            val paramters = Apis.BindingBranchCustRelationParamters(custErpId, selectedIds, custSurveyId)
            val response = networking.batchBindingBranchCustRelation(paramters)
            isShowLoading = false
            if (response.isSuccess()) {
                FlowEventBus.shared.openAccountCompletion.emit(true)
                completion()
            } else {
                // Falls back to a fixed message when the server message is empty.
                val msg = response.msg.ifEmpty { "绑定发货方失败，请稍后重试" }
                ToastUtils.showLong(msg)
            }
        }
    }

    fun getDetailForShouYinRenZhen(completion: (CustomerLicenceModel?) -> Unit) {
        viewModelScope.launch {
            isShowLoading = true
            val response = networking.dzsyGetTempRecordInfo_old(custErpId, null)
            val result = response.data as CustomerLicenceModel?
            isShowLoading = false
            completion(result)
        }
    }
}

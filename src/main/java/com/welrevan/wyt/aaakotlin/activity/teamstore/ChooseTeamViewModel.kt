/*
 * A Compose-backed view model for choosing a team: it holds the shown team list and a busy flag
 * that the screen reads. switchSupplier first confirms through checkBranch that the given branch
 * is enabled, then calls realSwitchSupplier, which sends the switch request and passes the
 * returned user info to the caller. Any failure shows a toast instead. refreshBasicInfo reloads
 * the account info, saves it and may replace the team list. Each request runs in viewModelScope,
 * so it is cancelled when the view model is cleared.
 */
package com.welrevan.wyt.aaakotlin.activity.teamstore

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import kotlinx.coroutines.launch

class ChooseTeamViewModel : ViewModel() {
    /**
     * Compose state, so screens reading it recompose when config or refreshBasicInfo replaces it.
     */
    var teams by mutableStateOf(emptyList<TeamModel>())
        private set

    /**
     * With a store, the flag goes true, false, true, false across the check and the switch.
     */
    var isRequesting by mutableStateOf(false)
        private set

    fun config(list: List<TeamModel>) {
        teams = list
    }

    fun checkBranch(store: BranchModel, completion: () -> Unit) {
        viewModelScope.launch {
            isRequesting = true
            val result = networking.checkBranchIsEnabled(store.branchId.orEmpty())
            // Cleared before the result is handled, so a switch that completion starts keeps the
            // flag it sets for its own request.
            isRequesting = false
            // A null payload shows the response's msg. A payload whose success is false shows its
            // own message, and completion is skipped.
            if (result.data == null) {
                ToastUtils.showShort(result.msg)
            } else {
                val operationResult = result.data
                if (operationResult != null) {
                    if (operationResult.success) {
                        completion()
                    } else {
                        ToastUtils.showShort(operationResult.message)
                    }
                }
            }
        }
    }

    fun switchSupplier(
        supAccountId: String,
        team: TeamModel,
        store: BranchModel?,
        success: (UserInfoModel) -> Unit,
    ) {
        // With a store given, the branch must be enabled before switching
        if (store != null) {
            checkBranch(store) {
                realSwitchSupplier(supAccountId, team, success)
            }
        } else {
            realSwitchSupplier(supAccountId, team, success)
        }
    }

    private fun realSwitchSupplier(
        supAccountId: String,
        team: TeamModel,
        success: (UserInfoModel) -> Unit,
    ) {
        viewModelScope.launch {
            isRequesting = true
            val result = networking.switchSupplier(supAccountId, team.supUserId)
            isRequesting = false

            val data = result.data
            // Both the response status and data.success must hold, so a successful status with
            // null data still toasts result.msg.
            if (result.isSuccess && data != null){
                if (data.success){
                    success(data)
                } else {
                    // A null message shows an empty toast.
                    ToastUtils.showShort(data.message ?: "")
                }
            } else {
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun refreshBasicInfo() {
        viewModelScope.launch {
            networking.getBaseInfo().data?.let {
                if (it.success) {
                    AccountRepository.getInstance().mCurrentAccount = it
                    UserInfoForCgiUtils.putLocalUserInfo(it)
                    it.supplierList?.let { it1 ->
                        if (it1.isNotEmpty()) {
                            teams = it1
                        }
                    }
                }
            }
        }
    }
}

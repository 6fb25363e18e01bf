/*
 * Holds the invitation code for the join-team screen, prefilled from JumpTool.invitationCode
 * (trimmed) when the view model is created, and checks it with the server on save. A passed check
 * sends the returned model, tagged with the code, to the team info page and finishes the given
 * activity. Otherwise a toast shows the server's message or the network error text. isRequesting
 * is set true just before the check call and false as soon as it returns.
 */
package com.welrevan.wyt.aaakotlin.pages.addteam

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

/**
 * 加入微验通
 */
class AddNewTeamViewModel(): ViewModel() {

    var code by mutableStateOf("")

    var isRequesting by mutableStateOf(false)

    init {
        code = JumpTool.invitationCode.trim()
        JumpTool.addNewTeamUri = null
    }

    fun clickSave(activity: Activity?) {
        viewModelScope.launch {
            isRequesting = true
            val response = networking.joinNewSupplierCheckInvitationCode(code.trim())
            // Reset right after the call returns, so each of the three branches below sees it
            // false.
            isRequesting = false
            val model = response.data
            if (model?.success == true) {
                // The model carries the code as held in state, untrimmed, although the trimmed
                // form was sent for checking.
                model.invitationCode = code
                routeToPage("/activity/AddNewTeamInfo") {
                    withParcelable("invitationCodeCheckModel", model)
                }
                activity?.finish()
            } else if (response.isSuccess) {
                ToastUtils.showShort(model?.message ?: "")
            } else {
                ToastUtils.showShort(getToastMsg(response))
            }
        }
    }

}

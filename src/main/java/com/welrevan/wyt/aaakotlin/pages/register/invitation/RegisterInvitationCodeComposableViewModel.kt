/*
 * Holds the Compose state for a registration screen and runs its network calls in viewModelScope.
 * The UI writes phone, code, name and invitationCode, and the enable flags are computed from them
 * on each read. clickNext checks an invitation code and opens the user registration page. sendCode
 * and noInviteCodeRegister cover sign-up without an invite code. Each action sets the request
 * state to loading before its call and back to ok afterwards.
 */
package com.welrevan.wyt.aaakotlin.pages.register.invitation

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.RegisterType
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.LoginTool
import com.welrevan.wyt.aaakotlin.tools.localDelay
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class RegisterInvitationCodeComposableViewModel : BaseViewModel() {

    var type by mutableStateOf(RegisterType.HasInviteCode)
    var phone by mutableStateOf("")
    var countdown by mutableStateOf(0)
    var code by mutableStateOf("")
    var name by mutableStateOf("")

    /**
     * Seeded once, trimmed, from JumpTool when the view model is created.
     */
    var invitationCode by mutableStateOf(JumpTool.invitationCode.trim())

    init {
        JumpTool.addNewTeamUri = null
    }

    val sendCodeBtnEnable: Boolean
        get() = countdown == 0 && phone.length == 11


    val registerBtnEnable: Boolean
        get() = phone.length == 11 && code.isNotEmpty() && name.isNotEmpty()


    fun clickNext() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val result = networking.checkInvitationCode(invitationCode.trim())
            val data = result.data
            if (data != null && data.success) {
                data.invitationCode = invitationCode
                routeToPage("/activity/RegisterUser") {
                    withParcelable("invitationCodeCheckModel", data)
                }
            } else if (result.isSuccess()) {
                ToastUtils.showShort(data?.message.orEmpty())
            } else {
                ToastUtils.showShort(getToastMsg(result))
            }
            setRequestState(RequestState.ok)
        }
    }

    fun sendCode(context: Activity) {
        // Repeats the button rule so that a call made during a countdown does nothing.
        if (!sendCodeBtnEnable) return
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val result = networking.getVerificationCodeNew(phone)
            // Reset before the countdown so the loading state does not last for the 119 seconds.
            setRequestState(RequestState.ok)
            val data = result.data
            if (data?.success == true) {
                // Count down once per second before the code can be requested again
                countdown = 119
                while (countdown > 0) {
                    localDelay(1000)
                    countdown--
                }
            } else if (data?.auditStatus == 2) {
                JumpTool.alertOrRouteFindPassword(context, phone)
            } else if (data?.auditStatus == 0 || data?.auditStatus == 1) {
                ToastUtils.showShort("登录名已被禁用或审核中，请联系管理员！")
            } else {
                ToastUtils.showShort(getToastMsg(result))
            }

        }
    }

    fun noInviteCodeRegister(context: Activity) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val result = networking.addUserRegist(phone, code, name)
            val data = result.data
            if (data?.success == true) {
                // The success check above means result.data is non-null at this point.
                LoginTool.routerMain(context, result.data!!, null)
            } else {
                ToastUtils.showShort(getToastMsg(result))
            }
            setRequestState(RequestState.ok)
        }
    }

}

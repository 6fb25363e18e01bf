/*
 * Holds the Compose state for a screen that binds a phone number and SMS code to a WeChat
 * identity. clickSendCode requests a code and starts a countdown in dida that blocks resending.
 * clickNext binds the account and, on success, hands off to AuthLoginTool.wechatLogin.
 * isShowLoading is true while each network call is in flight. The screen reads sendCodeEnabled and
 * nextEnabled to gate its buttons.
 */
package com.welrevan.wyt.aaakotlin.activity.auth

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.tools.AuthLoginTool
import com.welrevan.wyt.impl.SimpleDialogClickListener
import com.welrevan.wyt.utils.DialogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthWechatPhoneCodeViewModel : ViewModel() {
    var phone by mutableStateOf("")
    var code by mutableStateOf("")
    /**
     * Seconds left before another code may be requested; 0 means no countdown is running.
     */
    var dida by mutableStateOf(0)

    var isShowLoading by mutableStateOf(false)

    val sendCodeEnabled: Boolean
        get() = dida == 0 && phone.length == 11

    val nextEnabled: Boolean
        get() = phone.length == 11 && code.length >= 4

    fun clickSendCode(activity: Activity) {
        viewModelScope.launch {
            isShowLoading = true
            val smsCodeResponse = networking.weChatSendCode(phone)
            val smsCode = smsCodeResponse.data
            isShowLoading = false
            // A sendCodeError of 1 opens a dialog whose positive button routes to the
            // invitation-code registration screen and closes this activity. Any other result only
            // toasts the server message, if there is one.
            if (smsCode?.sendCodeError == 1) {
                DialogUtils.buildNormalDialog(
                    activity,
                    DialogUtils.DialogParams().apply {
                        content = "该手机号码未注册万药通账号，请先注册账号再登录!"
                        globalListener = object : SimpleDialogClickListener() {
                            override fun clickNormalPositive() {
                                ARouter.getInstance().build("/activity/registerInvitationCode").navigation()
                                activity.finish()
                            }
                        }
                    }
                ).show()
            } else {
                smsCode?.let { smsCode.message?.let { ToastUtils.showLong(it) } }
            }
        }

        // Resend countdown, one tick per second
        viewModelScope.launch {
            // This coroutine starts at once, alongside the request, and runs whether or not
            // sending succeeds. Trace: it=0 sets 119 and it=119 sets 0, so sending is re-enabled
            // about 119 seconds after the tap.
            repeat(120) {
                dida = (120 - (it + 1)).coerceAtLeast(0)
                delay(1000L)
            }
        }
    }

    fun clickNext(unionId: String, openId: String?, nickName: String, activity: Activity) {
        viewModelScope.launch {
            isShowLoading = true
            val response = networking.weChatBindingAccount(phone, code, unionId, openId, nickName)
            val data = response.data
            isShowLoading = false
            if (data?.success == true) {
                // Loading shows again until wechatLogin runs the callback, which clears it and
                // returns false.
                isShowLoading = true
                AuthLoginTool.wechatLogin(
                    activity,
                    unionId,
                    openId,
                    nickName,
                    null
                ) {
                    isShowLoading = false
                    false
                }
            } else {
                // Failure or null data only toasts the server message when one exists.
                data?.let { data.message?.let { ToastUtils.showLong(it) } }
            }
        }
    }
}

/*
 * Drives a licence authorization alert that sends a verification code to a phone. showAlertWith
 * stores the name and phone, opens the alert and sends a code unless an earlier countdown is still
 * running. sendCode launches two independent coroutines in viewModelScope: one counts countdown
 * down from 59 to 0, one step per second, and the other requests the code and toasts the message
 * from the response.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.tools.localDelay

import kotlinx.coroutines.launch
import kotlin.math.max

class NDLicenceAuthorizeAlertViewModel : BaseViewModel() {

    var code by mutableStateOf("")
    var showAlert by mutableStateOf(false)

    var name by mutableStateOf("")
    var phone by mutableStateOf("")
    /**
     * countdown is 0 when no resend wait is active. maskedPhone keeps everything except the last
     * four characters, so 12345678901 becomes 1234567****, and a phone of four or fewer characters
     * becomes just ****.
     */
    var countdown by mutableIntStateOf(0)

    //获取手机号* 前面的信息
    val maskedPhone: String
        get() = "${phone.take(max(0, phone.length - 4))}****"

    fun showAlertWith(phone: String, name: String) {
        this.name = name
        this.phone = phone
        showAlert = true
        // This check stops a reopened alert from sending a second code while the countdown from
        // the previous send is still running.
        if (countdown <= 0) {
            sendCode()
        }
    }

    fun sendCode() {
        viewModelScope.launch {
            countdown = 59
            while (countdown > 0) {
                localDelay(1000)
                countdown--
            }
        }
        viewModelScope.launch {
            val response = networking.getDzsyVerificationCode(phone)
            ToastUtils.showShort(response.toastMsg)
        }
    }
}

/*
 * Backs the business login form. account and password are Compose state, and canSubmit requires
 * both to be non-empty. login() hashes the password, calls businessLogin, and sets the
 * BaseViewModel request state to loading before the call and ok after it returns. A response with
 * a loginResult routes to the business main page with a UserInfoModel. A successful response
 * without a loginResult, or a failed one, shows the toast text from getToastMsg.
 */
package com.welrevan.wyt.aaakotlin.pages.business.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.tools.LoginTool
import kotlinx.coroutines.launch
import java.util.Locale

class BusinessLoginViewModel(): BaseViewModel() {

    var account by mutableStateOf("")

    var password by mutableStateOf("")
    /**
     * 是否显示密码
     */
    var isShowPassword by mutableStateOf(false)

    /**
     * Computed on each read from state, so composables reading it recompose when either field
     * changes.
     */
    val canSubmit: Boolean
        get() = account.isNotEmpty() && password.isNotEmpty()

    fun login() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            //密码加密规则：对 yun-sk$密码 做两次MD5，结果转为小写
            val bytes = "yun-sk$password".toByteArray(charset("UTF-8"))
            // The second MD5 hashes the raw 16-byte first digest, not its hex text; only the final
            // digest becomes a hex string.
            var hexString = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5(bytes))
            hexString = hexString.lowercase(Locale.ROOT)
            val response = networking.businessLogin(account, hexString)
            // Loading ends here for every response that returns, before the result is inspected.
            setRequestState(RequestState.ok)
            if (response.isSuccess) {
                if (response.data?.loginResult != null) {
                    LoginTool.routePageToBusinessMain(UserInfoModel(
                        contactData = if (response.data?.customerServiceInfo != null) {
                            listOf(response.data!!.customerServiceInfo!!)
                        } else {
                            emptyList()
                        },
                        wycUser = response.data!!.loginResult
                    ))
                } else {
                    // A successful response that lacks loginResult is treated as a failed login
                    // and gets the same toast as an error.
                    ToastUtils.showShort(getToastMsg(response))
                }
            } else {
                //error
                ToastUtils.showShort(getToastMsg(response))
            }
        }
    }

}

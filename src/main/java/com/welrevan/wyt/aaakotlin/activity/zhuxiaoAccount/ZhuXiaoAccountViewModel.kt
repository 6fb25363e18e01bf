/*
 * Drives an account-cancellation screen: it keeps the typed password in Compose state and, on a
 * click, cancels the account through one of two request paths. The isWyc() check on the locally
 * stored user chooses the path, the same check init uses to pick the account value. One path calls
 * the business cancel endpoint directly. The other first fetches a public key through RxJava,
 * encrypts the password with it, then calls the cancel endpoint. Loading is set true before either
 * request and cleared on each completion or error path, and a successful cancel runs loginOut.
 */
package com.welrevan.wyt.aaakotlin.activity.zhuxiaoAccount

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.cgi.data.PubKeyResult
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction
import com.welrevan.wyt.cgi.data.global.GlobalTransformer
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.im.IMManage
import com.welrevan.wyt.utils.EncryptUtils
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class ZhuXiaoAccountViewModel : ViewModel() {
    /**
     * Fixed once in init; it is an empty string when there is no local user or the chosen field is
     * null.
     */
    val account: String
    /**
     * Held as Compose state so UI reading password recomposes when it changes.
     */
    private val passwordState = mutableStateOf("")
    var password: String
        get() = passwordState.value
        set(value) {
            passwordState.value = value
        }

    private val isLoadingState = mutableStateOf(false)
    private fun setLoading(isLoading: Boolean) {
        isLoadingState.value = isLoading
    }

    val isLoading: Boolean
        get() = isLoadingState.value

    fun clickZhuXiao() {
        // An empty password stops here with a toast and leaves loading unchanged.
        if (password.isEmpty()) {
            ToastUtils.showLong("请输入密码")
            return
        }
        setLoading(true)
        val localUserInfo = UserInfoForCgiUtils.getLocalUserInfo()
        // A null local user is treated as not isWyc and takes the public-key path.
        if(localUserInfo?.isWyc() == true){
            viewModelScope.launch {
                val flow = networking.businessCancelAccount(account, password)
                setLoading(false)
                if (flow.isSuccess()) {
                    loginOut()
                    ToastUtils.showLong("账号注销成功")
                } else {
                    ToastUtils.showLong(flow.getToastMsg())
                }
            }
        }
        else{
            disposable = AccountRepository.getInstance().pubKey
                .compose(GlobalTransformer())
                .map(GlobalMapFunction())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe({ response: PubKeyResult ->
                    if (response.data?.pubKey == null) {
                        setLoading(false)
                        ToastUtils.showLong("获取公钥失败")
                    }
                    response.data?.pubKey?.let { requestForZhuXiao(it) }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    setLoading(false)
                    ToastUtils.showLong("获取公钥失败")
                }

        }
    }

    /**
     * Holds the public-key subscription so onCleared can dispose it.
     */
    private var disposable: Disposable? = null
    private fun requestForZhuXiao(pubKey: String) {
        // The random value encrypts the password, and it is itself RSA-encrypted with the server
        // key so both parts travel together.
        val random = EncryptUtils.getRandom(16)
        val encryptToBase64 = EncryptUtils.encryptToBase64(password, random)
        val encryptRSA = EncryptUtils.encryptRSA(random, pubKey)
        viewModelScope.launch {
            val response = networking.cancelAccount(account, encryptToBase64, encryptRSA)
            // A missing or non-Boolean success value counts as failure, and a missing msg falls
            // back to the default failure text.
            val map = response.data as Map<String, Any>?
            setLoading(false)
            val success = map?.get("success") as? Boolean ?: false
            val msg = map?.get("msg") as? String ?: "账号注销失败"
            if (success) {
                loginOut()
                ToastUtils.showLong("账号注销成功")
            } else {
                ToastUtils.showLong(msg)
            }
        }
    }
    private fun loginOut() {
        // The IM session and local user are cleared before navigating to the login route.
        IMManage().IMLogout()
        UserInfoForCgiUtils.clearLocalUser()
        ARouter.getInstance().build("/activity/login").withFlags(268468224)
            .withTransition(R.anim.activity_hold_clear, R.anim.activity_hold)
            .navigation()
    }

    init {
        val localUserInfo = UserInfoForCgiUtils.getLocalUserInfo()
        account = if (localUserInfo?.isWyc() == true) {
            UserInfoForCgiUtils.getLocalUserInfo()?.wycUser?.loginName ?: ""
        }else{
            UserInfoForCgiUtils.getLocalUserInfo()?.linkPhone ?: ""
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dispose runs only while the subscription is still active.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}

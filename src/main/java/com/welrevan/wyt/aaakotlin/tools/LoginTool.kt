package com.welrevan.wyt.aaakotlin.tools

import android.content.Context
import android.content.Intent
import com.welrevan.b2b.platform.kit.util.StringUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.oder.DefaultSupplierIdHelper
import com.welrevan.wyt.cgi.data.LoginResponseResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.utils.CacheUtils
import com.welrevan.wyt.utils.EncryptUtils

object LoginTool {

    @JvmStatic
    fun routerMain(context: Context, data: UserInfoModel, phone: String?) {
        LocalUserManager.shared.setUserInfo(data)
        // Login clears the stored default supplier id.
        DefaultSupplierIdHelper.clearDefaultSupplierId()
        // A null role list counts as zero. Only exactly one role goes straight to main; zero or
        // several open role choice.
        if ((data.roleList?.size ?: 0) == 1) {
            routePageToMain("", data, phone)
        } else {
            routeToPage("/activity/RoleChoose")
        }
    }

    @JvmStatic
    fun routePageToBusinessMain(userinfo: UserInfoModel? = null) {
        CacheUtils.clearHistoryCache()
        userinfo?.let { LocalUserManager.shared.refreshUserInfo(it) }
        routeToPage("/activity/BusinessMain") {
            // CLEAR_TASK with NEW_TASK leaves BusinessMain as the only activity, so Back cannot
            // return to login.
            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            withTransition(R.anim.fragment_next_enter, R.anim.fragment_next_exit)
        }
    }


    @JvmStatic
    fun loginIn(username: String, password: String, saveFlg: Int, onSuccess: (LoginResponseResult)->Unit, onFail: (Boolean)->Unit) {
        getPubKey({
            // Both the key and the login failures report onFail(true).
            accountLogin(username, password, it, saveFlg, onSuccess) { onFail(true) }
        }){ onFail(true) }
    }

    private fun getPubKey(onSuccess: (String)->Unit, onFail: ()->Unit) {
        val observable = AccountRepository.getInstance().getPubKey()
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())

        observable.subscribe({
            if (it.code == 1) {
                onSuccess(it.data.pubKey)
            } else {
                onFail()
                // onFail runs first. A toast follows only when the server sent a non-empty
                // message.
                if (!StringUtils.isEmpty(it.msg)) {
                    ToastUtils.showShort(it.msg)
                }
            }
        },{
            onFail()
            it.printStackTrace()
        })
    }

    private fun accountLogin(username: String, password: String, serverPublicKey: String, saveFlg: Int, onSuccess: (LoginResponseResult)->Unit, onFail: ()->Unit) {
        // A fresh 16-character key encrypts the password. Only RSA with the server key protects
        // that key, so the server can recover the key and then the password.
        val key = EncryptUtils.getRandom(16)
        val encryptPassword = EncryptUtils.encryptToBase64(password, key)
        val encryptRandom = EncryptUtils.encryptRSA(key, serverPublicKey)
        val observable = AccountRepository.getInstance().login(username, encryptPassword, saveFlg, encryptRandom)
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())

        observable.subscribe({
            // Success needs code 1 and a non-null data body; anything else fails.
            if (it.code == 1 && it.data != null) {
                onSuccess(it)
            } else {
                onFail()
                if (!StringUtils.isEmpty(it.msg)) {
                    ToastUtils.showShort(it.msg)
                }
            }
        },{
            onFail()
            it.printStackTrace()
        })
    }

}

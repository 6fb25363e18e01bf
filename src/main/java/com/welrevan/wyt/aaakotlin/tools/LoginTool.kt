/*
 * Handles login and the navigation that follows it. loginIn chains two requests: it fetches a
 * server public key, then sends the password encrypted with a fresh random key that is itself
 * RSA-encrypted with the server key. Both requests deliver their results on the UI scheduler.
 * handlerResponse then routes on the result: success goes through routerMain, which stores the
 * user and chooses between the role chooser and routePageToMain, while failure codes open dialogs
 * or binding pages. routePageToMain saves account preferences, clears caches, sets crash-report
 * data, records tracking events and restarts IM before it opens the main page with a cleared task.
 */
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
import android.app.Activity
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.bugly.crashreport.CrashReport
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.aaakotlin.data.RoleType
import com.welrevan.wyt.cgi.data.source.CustomerRepository
import com.welrevan.wyt.im.IMManage
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.DialogUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object LoginTool {

    /**
     * A null roleList counts as zero roles. Exactly one role goes straight to main with an empty
     * jumpUri; zero roles or two or more open the role chooser.
     */
    @JvmStatic
    fun routerMain(context: Context, data: UserInfoModel, phone: String?) {
        LocalUserManager.shared.userInfo = data
        DefaultSupplierIdHelper.clearDefaultSupplierId()
        if ((data.roleList?.size ?: 0) == 1) {
            routePageToMain("", data, phone)
        } else {
            routeToPage("/activity/RoleChoose")
        }
    }

    /**
     * Clears the history cache before routing. The user info is refreshed only when one is passed.
     * The flags clear the existing task stack.
     */
    @JvmStatic
    fun routePageToBusinessMain(userinfo: UserInfoModel? = null) {
        CacheUtils.clearHistoryCache()
        userinfo?.let { LocalUserManager.shared.refreshUserInfo(it) }
        routeToPage("/activity/BusinessMain") {
            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            withTransition(R.anim.fragment_next_enter, R.anim.fragment_next_exit)
        }
    }


    /**
     * The login disposable is added only inside the key-success callback, so disposing the
     * returned composite cancels whichever request is running. Both failure paths call onFail with
     * true.
     */
    @JvmStatic
    fun loginIn(username: String, password: String, saveFlg: Int, onSuccess: (LoginResponseResult)->Unit, onFail: (Boolean)->Unit): Disposable {
        // Holds the key request and then the login, so that disposing it cancels either.
        val requests = CompositeDisposable()
        requests.add(getPubKey({
            requests.add(accountLogin(username, password, it, saveFlg, onSuccess) { onFail(true) })
        }){ onFail(true) })
        return requests
    }

    /**
     * A response counts as success only when code is 1. Otherwise onFail runs first and then the
     * message is toasted, but only when it is non-empty. Stream errors call onFail and print the
     * stack trace.
     */
    private fun getPubKey(onSuccess: (String)->Unit, onFail: ()->Unit): Disposable {
        val observable = AccountRepository.getInstance().getPubKey()
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())

        return observable.subscribe({
            if (it.code == 1) {
                onSuccess(it.data.pubKey)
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

    private fun accountLogin(username: String, password: String, serverPublicKey: String, saveFlg: Int, onSuccess: (LoginResponseResult)->Unit, onFail: ()->Unit): Disposable {
        // A new 16-character key is made on every call, so each login sends a different encrypted
        // password together with its RSA-wrapped key.
        val key = EncryptUtils.getRandom(16)
        val encryptPassword = EncryptUtils.encryptToBase64(password, key)
        val encryptRandom = EncryptUtils.encryptRSA(key, serverPublicKey)
        val observable = AccountRepository.getInstance().login(username, encryptPassword, saveFlg, encryptRandom)
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())

        return observable.subscribe({
            // Code 1 with null data still counts as a failure.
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


fun LoginTool.handlerResponse(
    context: Activity,
    data: UserInfoModel,
    cacheDiskPhone: String? = null,
    unionId: String? = null,
    openId: String? = null,
    nickName: String? = null,
    supAccountId: String? = null
) {
    // On success the cached phone is passed on as the phone that routePageToMain saves.
    if (data.success) {
        LoginTool.routerMain(
            context,
            data,
            cacheDiskPhone
        )
    } else {
        when (data.loginSaveError) {
            // Codes 1 to 3 all show the same customer-service dialog with the message and
            // contacts.
            1, 2, 3 -> {
                DialogUtils.showCustomerServiceDialog(
                    context,
                    data.message,
                    data.contactData
                )
            }
            4 -> {
                // Navigates only when the list has entries, and passes only the first one; with an
                // empty or null list nothing happens.
                if(data.userMapDataList != null && !data.userMapDataList.isNullOrEmpty()){
                    ARouter.getInstance().build("/activity/deviceAuthorizedActivity")
                        .withInt("deviceAuthorizedType", 2)
                        .withParcelable("userMapData", data.userMapDataList?.get(0))
                        .withParcelableArrayList("contactData", data.contactData as ArrayList<out Parcelable?>)
                        .withInt("deviceAuthorizedSource", 5)
                        .withString("unionId", unionId)
                        .withString("openId", openId)
                        .withString("nickName", nickName ?: "")
                        .withString("supAccountId", supAccountId)
                        .navigation()
                }
            }
            // Navigates only when there are two or more accounts; with one or none, nothing is
            // shown.
            12 -> {
                // 微信登录未绑定手机号，有多个可用的账号信息，跳转到切换账号页面
                // 取出账号集合，做非空判断
                if( data.userMapDataList != null && (data.userMapDataList?.size ?: 0) > 1){

                    ARouter.getInstance().build("/activity/selectAccount")
                        .withParcelableArrayList("userMapDataList", data.userMapDataList as ArrayList<out Parcelable?>)
                        .withInt("source", 4) // 4 表示从微信登录页面跳转
                        .withString("unionId", unionId)
                        .withString("openId", openId)
                        .withString("nickName", nickName ?: "")
                        .navigation()
                }
            }
            13 -> {
                // 微信登录未绑定手机号，没有账号信息，需要跳转到授权手机号页面，绑定手机号
                ARouter.getInstance().build("/activity/AuthWechatPhoneCode")
                    .withString("unionId", unionId)
                    .withString("openId", openId)
                    .withString("nickName", nickName ?: "")
                    .withString("supAccountId", supAccountId)
                    .navigation()
            }
            else -> {
                // Any other code, including 0, only shows the message as a toast.
                ToastUtils.showShort(data.message)
            }
        }
    }

}

fun routePageToMain(
    jumpUri: String? = null,
    data: UserInfoModel, phone: String? = null) {
    // The phone is stored only when it is non-null, so a null phone keeps the previous value.
    BranchForCgiUtils.clearLocalBranch()

    if (phone != null) {
        SPUtils.getInstance().put("account_phone", phone)
    }
    // The previous name is read before it is overwritten so the two can be compared. For example,
    // a stored "a" and a new "b" clear the cache. A null loginName is stored as an empty string
    // and clears nothing. The stored password is always blanked.
    val lastUserName = SPUtils.getInstance().getString("account_username")
    SPUtils.getInstance().put("account_username", data.loginName ?: "")
    SPUtils.getInstance().put("account_password", "")
    // 如果是新账号登录，需要清除缓存
    if (data.loginName != null && data.loginName != lastUserName) {
        CacheUtils.clearHistoryCache()
    }
    //清除全局当前客户信息
    CustomerRepository.getInstance().setCurrentCustomer(null)

    //崩溃系统上传用户信息
    try {
        // These calls are wrapped so that a failure is only logged and login continues.
        CrashReport.setDeviceId(
            MainApplication.getInstance(),
            data.linkMan
        )
        CrashReport.putUserData(
            MainApplication.getInstance(),
            "用户名",
            data.linkMan
        )
        CrashReport.putUserData(
            MainApplication.getInstance(),
            "loginName",
            data.loginName
        )
        CrashReport.putUserData(
            MainApplication.getInstance(),
            "supplierId",
            data.supAccountId
        )
    } catch (e: Exception) {
        ndLog("CrashReport error: ${e.message}")
    }
    //保存账户信息
    LocalUserManager.shared.refreshUserInfo(data)
    // 埋点-登录事件
    when (data.getCurrentRoleType()) {
        RoleType.Factory -> {
            TrackTool.track(TrackEvent.国代_药企身份登录)
        }
        RoleType.Sale -> {
            TrackTool.track(TrackEvent.销售团队管理者_业务员登录)
        }
        else -> {}
    }
    //IM登录
    IMManage().apply {
        // Calls IMLogout and then IMLogin on a new IMManage instance, in that order.
        this.IMLogout()
        this.IMLogin()
    }

    // Opens the main page on a new, cleared task at tab 0. A null jumpUri becomes an empty string.
    // checkRouteNewTeam runs only after the route completes.
    routeToPage("/activity/main",
        onRouteCompleted = {
            JumpTool.checkRouteNewTeam()
        },
    ) {
        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        withTransition(R.anim.fragment_next_enter, R.anim.fragment_next_exit)
        withInt("defPage", 0)
        withString("jumpUri", jumpUri ?: "")
    }
}

package com.welrevan.wyt.aaakotlin.tools

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.bugly.crashreport.CrashReport
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.RoleType
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.cgi.data.source.CustomerRepository
import com.welrevan.wyt.im.IMManage
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.CacheUtils
import com.welrevan.wyt.utils.DialogUtils

/**
 * Handles a login result. Success goes to the main page; a failure branches on loginSaveError, and
 * any code not listed here only shows data.message as a toast.
 */
fun LoginTool.handlerResponse(
    context: Activity,
    data: UserInfoModel,
    cacheDiskPhone: String? = null,
    unionId: String? = null,
    openId: String? = null,
    nickName: String? = null,
    supAccountId: String? = null
) {
    if (data.success) {
        LoginTool.routerMain(
            context,
            data,
            cacheDiskPhone
        )
    } else {
        when (data.loginSaveError) {
            1, 2, 3 -> {
                DialogUtils.showCustomerServiceDialog(
                    context,
                    data.message,
                    data.contactData
                )
            }
            4 -> {
                // Only the first entry of userMapDataList is passed on. A null or empty list
                // leaves this branch doing nothing.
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
            // Nothing happens for this code when the list holds one account or none. Only more
            // than one account opens the selection page.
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
                ToastUtils.showShort(data.message)
            }
        }
    }

}

/**
 * Finishes a login. It stores the account, resets per-user state and opens the main page as a new
 * task. A null jumpUri becomes an empty string.
 */
fun routePageToMain(
    jumpUri: String? = null,
    data: UserInfoModel, phone: String? = null) {
    BranchForCgiUtils.clearLocalBranch()

    if (phone != null) {
        SPUtils.getInstance().put("account_phone", phone)
    }
    // The previous user name must be read before the put below overwrites it. Otherwise the
    // new-account check could never see a change.
    val lastUserName = SPUtils.getInstance().getString("account_username")
    SPUtils.getInstance().put("account_username", data.loginName ?: "")
    // The stored password is always blanked, whatever was saved before.
    SPUtils.getInstance().put("account_password", "")
    // 如果是新账号登录，需要清除缓存
    if (data.loginName != null && data.loginName != lastUserName) {
        // This does not run when loginName is null, so the cache is kept in that case.
        CacheUtils.clearHistoryCache()
    }
    //清除全局当前客户信息
    CustomerRepository.getInstance().setCurrentCustomer(null)

    //崩溃系统上传用户信息
    try {
        // Any exception from the crash reporter is logged and swallowed, so login carries on.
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
    when (data.currentRoleType) {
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
        // Any existing IM session is logged out before logging in, so the new account's session
        // replaces it.
        this.IMLogout()
        this.IMLogin()
    }

    routeToPage("/activity/main",
        routeSuccess = {
            JumpTool.checkRouteNewTeam()
        },
    ) {
        // NEW_TASK together with CLEAR_TASK removes every existing activity. Back then cannot
        // return to the login screens.
        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        withTransition(R.anim.fragment_next_enter, R.anim.fragment_next_exit)
        withInt("defPage", 0)
        withString("jumpUri", jumpUri ?: "")
    }
}

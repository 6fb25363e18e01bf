/*
 * Keeps the signed-in user's info as Compose state in one shared instance, in step with
 * AccountRepository and local storage. On creation it loads the stored info, or mock data when
 * rendering a preview. fetchUserInfo pulls fresh info over the network and, on success, writes it
 * through refreshUserInfo to all three places. clearUserInfo empties them along with the stored
 * branch and default supplier id, while logout signs out of IM, clears the stored user and opens
 * the login page.
 */
package com.welrevan.wyt.aaakotlin.model

import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.inPreview
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.pages.oder.DefaultSupplierIdHelper
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.im.IMManage
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.UserInfoForCgiUtils

class LocalUserManager : BaseViewModel() {

    /// 本地用户账户信息

    companion  object{
        val shared: LocalUserManager = LocalUserManager()
    }

    /**
     * Backed by mutableStateOf, so composables that read userInfo recompose whenever it is
     * reassigned.
     */
    var userInfo: UserInfoModel? by mutableStateOf<UserInfoModel?>(value = null)

    init {
        this.userInfo = if (inPreview.not()) {
            // 开始读取本地存储的用户信息
            UserInfoForCgiUtils.getLocalUserInfo()
        } else {
            UserInfoModel.mock()
        }
    }

    fun refreshUserInfo(info: UserInfoModel) {
        this.userInfo = info
        // 更新AccountRepository和本地存储中的用户信息 Section code begin
        AccountRepository.getInstance().mCurrentAccount = info
        UserInfoForCgiUtils.putLocalUserInfo(info)
        // 更新AccountRepository和本地存储中的用户信息 Section code end

    }

    fun clearUserInfo() {
        this.userInfo = null
        SPUtils.getInstance().put("localUserKey", "")
        // 清除AccountRepository和本地存储中的用户信息
        AccountRepository.getInstance().mCurrentAccount = null
        BranchForCgiUtils.clearLocalBranch()
        DefaultSupplierIdHelper.clearDefaultSupplierId()

    }

    /**
     * Refreshes only when a body came back and its success flag is set, yet returns the body
     * either way; callers get null only when there was no data.
     */
    suspend fun fetchUserInfo(): UserInfoModel? {
        val networkResult = networking.getBaseInfo()
        val data = networkResult.data
        // 更新AccountRepository和本地存储中的用户信息 Section code begin
        if (data != null && data.success) {
            this.refreshUserInfo(data)
        }
        // 更新AccountRepository和本地存储中的用户信息 Section code end
        return data
    }



    fun logout() {
        IMManage().IMLogout()
        UserInfoForCgiUtils.clearLocalUser()
        routeToPage("/activity/login") {
            // CLEAR_TASK together with NEW_TASK drops the existing activity stack, so pressing
            // back on the login page cannot return to the signed-in screens.
            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            withTransition(R.anim.activity_hold_clear, R.anim.activity_hold)
        }
    }
}

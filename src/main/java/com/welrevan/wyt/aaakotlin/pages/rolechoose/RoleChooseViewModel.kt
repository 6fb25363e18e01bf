/*
 * Switches the signed-in account to another role and then hands the resulting user data to
 * routePageToMain. userInfo is read once from LocalUserManager.shared when the view model is
 * created. If the chosen role is already the current one, switchRole returns at once. Otherwise it
 * calls networking.switchAccountRole inside viewModelScope and marks the request as loading until
 * the response arrives.
 */
package com.welrevan.wyt.aaakotlin.pages.rolechoose

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.network.NetworkResponse
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.RoleModel
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.routePageToMain
import kotlinx.coroutines.launch

class RoleChooseViewModel : BaseViewModel() {
    /**
     * This is Compose state, so reassigning it recomposes readers, but switchRole never updates it
     * after a switch.
     */
    var userInfo by mutableStateOf(LocalUserManager.shared.userInfo)

    fun switchRole(activity: Activity?, role: RoleModel) {
        // With no user data nothing happens, not even a loading state.
        userInfo ?: return
        if (userInfo?.currentRole == role.accountRoleId) {
            routePageToMain(data = userInfo!!)
            return
        }
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val result: NetworkResponse<UserInfoModel> = networking.switchAccountRole(role.accountRoleId)
            if (result.isSuccess()) {
                // A response that passes isSuccess but lacks success == true leaves the user here
                // with no message.
                if (result.data?.success == true) {
                    routePageToMain(data = result.data!!)
                }
            } else {
                ToastUtils.showShort(result.msg)
            }
            // This runs after both branches, so loading is cleared after a failed request too.
            setRequestState(RequestState.ok)
        }
    }
}

/*
 * Holds the helper tab's user info as Compose state, so composables that read it recompose when it
 * changes. refresh launches a fetch in viewModelScope; a successful result replaces userInfo, and
 * whatever the result, the request state is then set to ok and isRefreshing is cleared.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.helpper

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager

class HelperViewModel: BaseViewModel() {
    /**
     * Seeded once from the cached user info when the view model is created.
     */
    var userInfo: UserInfoModel? by mutableStateOf(LocalUserManager.shared.userInfo)

    var isRefreshing: Boolean by mutableStateOf(false)

    fun refresh() {
        getBasicInfo()
    }

    private fun getBasicInfo() {
        viewModelScope.launch {
            val model = LocalUserManager.shared.fetchUserInfo()

            // A null or unsuccessful result keeps the previous userInfo.
            model?.let { if (it.success) userInfo = it }

            setRequestState(RequestState.ok)
            isRefreshing = false
        }
    }


}

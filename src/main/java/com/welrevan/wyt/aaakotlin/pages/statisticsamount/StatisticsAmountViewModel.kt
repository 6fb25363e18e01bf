/*
 * Sends a chosen statistic amount setting to the server. When the call succeeds, it writes the new
 * value into the locally held user info and signals completion on a shared bus.
 */
package com.welrevan.wyt.aaakotlin.pages.statisticsamount

import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class StatisticsAmountViewModel : BaseViewModel() {

    fun chooseSetting(value: String) {
        val userInfo = LocalUserManager.shared.userInfo ?: return
        // The method stops here without a request if no user info is loaded or the chosen value is
        // already set.
        if (value == userInfo.statisticAmountSetting) return

        viewModelScope.launch {
            requestState = RequestState.loading
            val redd = networking.statisticAmountSetting(value)
            val success = (redd.data as? Map<*, *>)?.get("success") as? Boolean
            if (redd.isSuccess) {
                LocalUserManager.shared.refreshUserInfo(userInfo.copy(statisticAmountSetting = value))
                // Listeners on the "statisticAmountSettingCompletion" key receive true.
                SharedFlowBus.with<Any?>("statisticAmountSettingCompletion").tryEmit(true)
            }
            // Loading ends whether or not the request succeeded, and a failed call leaves the
            // local setting unchanged.
            requestState = RequestState.ok
        }
    }
}

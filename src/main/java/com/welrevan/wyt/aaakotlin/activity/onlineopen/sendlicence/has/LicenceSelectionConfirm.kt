/*
 * Confirms the licence choice: it hides the keyboard and counts the selected items, then either
 * shows a warning when more than ten are selected or posts the selected items on the shared bus
 * and closes the activity.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.has

import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class LicenceSelectionConfirm(
    private val activity: LicenceHasApproveActivity,
    private val vm: LicenceHasApproveViewModel
) : Function0<Unit> {
    override fun invoke() {
        activity.hiddenKeyboard()
        val selectedItemCount = vm.items.count { it.isSelected }
        // At most 10 licences may be chosen at once
        if (selectedItemCount > 10) {
            ToastUtils.showShort(" 最多可选择10个相关证照内容")
        } else {
            vm.viewModelScope.launch {
                // The selected items are emitted before finish, and the result of tryEmit is not
                // checked.
                SharedFlowBus.with<Any?>("chooseLicencesForSendLicence")
                    .tryEmit(vm.items.filter { it.isSelected })
                activity.finish()
            }
        }
    }
}

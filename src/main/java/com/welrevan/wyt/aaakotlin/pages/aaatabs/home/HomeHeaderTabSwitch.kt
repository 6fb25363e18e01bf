package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.activity.MainActivity

class HomeHeaderTabSwitch(
    private val hasSpiderWarn: Boolean, private val activity: MainActivity?
) : () -> Unit {
    override fun invoke() {
        // Does nothing unless hasSpiderWarn is set. A null activity also makes it a no-op.
        if (hasSpiderWarn) {
            // Tab 3 when hasDynamicBusinessIdentity is 1; otherwise tab 2, including when userInfo
            // is null.
            if (LocalUserManager.shared.userInfo?.hasDynamicBusinessIdentity == 1) {
                activity?.tabHost?.setCurrentTab(3)
            } else {
                activity?.tabHost?.setCurrentTab(2)
            }
        }
    }
}

/*
 * Each call navigates through ARouter to the update-transfer activity path, with no extras.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转更新转单页面
 */
internal object OpenUpdateTransportAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/activity/UpdateTransport").navigation()
    }
}

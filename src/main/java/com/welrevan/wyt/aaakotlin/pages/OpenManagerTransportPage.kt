/*
 * Navigates through ARouter to the universal activity path, passing the ManagerTransport page id
 * as the int extra pageId.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转管理转单页面
 */
internal object OpenManagerTransportPage :
    () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/activity/Universal")
            .withInt("pageId", UniversalPageType.ManagerTransport.pageId)
            .navigation()
    }
}

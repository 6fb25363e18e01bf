/*
 * Singleton click handler that navigates through ARouter to the universal activity route, passing
 * the manager-transport page id under the pageId key.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType

internal object ManagerTransportNavigateAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/activity/Universal").withInt(
            "pageId",
            UniversalPageType.ManagerTransport.pageId
        ).navigation()
    }
}

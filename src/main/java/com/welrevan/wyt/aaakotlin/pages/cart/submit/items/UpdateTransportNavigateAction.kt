/*
 * Singleton click handler that navigates through ARouter to the update-transport activity route,
 * passing no extras.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import com.alibaba.android.arouter.launcher.ARouter

internal object UpdateTransportNavigateAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/activity/UpdateTransport").navigation()
    }
}

/*
 * Packages ARouter navigation to the update screen as a no-argument function that passes the
 * chosen address as a Parcelable.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel

internal class UpdateTransportNavigation(
    private val item: TransferAddressModel
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/activity/UpdateTransport")
            .withParcelable("json", item)
            .navigation()
    }
}

/*
 * Carries a pending gallery-permission request for the approval activity. It holds the activity
 * only through a weak reference, so the request does not keep it alive. The dispatcher stores this
 * request and calls grant once the permissions come back.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class CustApproveActivityOpenGalleryPermissionRequest(target: CustApproveActivity, resultCode: Int) : GrantableRequest  {
    private val weakTarget: WeakReference<CustApproveActivity> = WeakReference(target)
    private val resultCode: Int

    init {
        this.resultCode = resultCode
    }


    override fun proceed() {
        // Returns quietly if the activity has already been collected.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
                target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.openGallery(resultCode)
    }

    override fun cancel() {

    }
}

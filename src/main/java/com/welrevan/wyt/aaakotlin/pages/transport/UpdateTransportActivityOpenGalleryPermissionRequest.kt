/*
 * Remembers a deferred gallery-opening call for an UpdateTransportActivity: grant runs openGallery
 * with the saved resultCode, proceed asks for the permissions again, and cancel does nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class UpdateTransportActivityOpenGalleryPermissionRequest(
    target: UpdateTransportActivity,
    private val resultCode: Int
) : GrantableRequest {
    /**
     * Held weakly so a pending request does not keep the activity from being collected; each
     * method returns quietly once it is gone.
     */
    private val weakTarget: WeakReference<UpdateTransportActivity>

    init {
        weakTarget = WeakReference(target)
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.openGallery(resultCode)
    }

    override fun cancel() {
    }
}

/*
 * Deferred gallery permission request kept while the system dialog is open. It holds the activity
 * weakly, so a pending request does not keep it alive, and grant reopens the gallery with the
 * stored resultCode.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class OnlineOpenActivityOpenGalleryPermissionRequest(
    target: OnlineOpenActivity,
    private val resultCode: Int
) : GrantableRequest {
    private val weakTarget: WeakReference<OnlineOpenActivity?> = WeakReference(target)
    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
    }

    override fun cancel() {}

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.openGallery(resultCode)
    }
}

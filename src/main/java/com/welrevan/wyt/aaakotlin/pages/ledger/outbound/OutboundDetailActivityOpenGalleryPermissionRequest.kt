/*
 * Keeps a deferred gallery-open request so the permission flow can ask for the permissions again
 * or open the gallery with the stored result code once they are granted.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.outbound

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class OutboundDetailActivityOpenGalleryPermissionRequest(
    target: OutboundDetailActivity,
    private val resultCode: Int,
) : GrantableRequest {
    /**
     * The activity is held weakly, so every callback quietly does nothing after the activity is
     * gone.
     */
    private val weakTarget: WeakReference<OutboundDetailActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_OPENGALLERY,
            REQUEST_OPENGALLERY,
        )
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        // The dispatcher calls this only when every requested permission was granted.
        target.openGallery(resultCode)
    }

    override fun cancel() {
    }
}

/*
 * Wraps a pending gallery-open request so that, once permissions come back granted, grant can call
 * openGallery with the stored result code. The activity is held only weakly, so proceed and grant
 * do nothing once it has been collected.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate

import com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.LicenceUpdateActivity
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class LicenceUpdateActivityOpenGalleryPermissionRequest(target: LicenceUpdateActivity, private val resultCode : Int)
    : GrantableRequest {

    private val weakTarget: WeakReference<LicenceUpdateActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get()
                ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
    }

    override fun cancel() {

    }

    override fun grant() {
        val target = weakTarget.get()
                ?: return
        target.openGallery(resultCode)
    }
}

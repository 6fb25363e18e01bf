/*
 * Gates OnlineOpenActivity.openGallery behind storage and camera permissions. If all are held, it
 * runs at once; otherwise a pending request is stored and the system is asked. The activity must
 * forward its permission results here, and the pending call runs only when every permission is
 * granted, then is cleared either way.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_OPENGALLERY = 6
internal val PERMISSION_OPENGALLERY = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
/**
 * One top-level slot shared by every activity instance, so a second request made before the result
 * arrives replaces the first.
 */
private var PENDING_OPENGALLERY: GrantableRequest? = null

fun OnlineOpenActivity.openGalleryWithPermissionCheck(resultCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENGALLERY)) {
        openGallery(resultCode)
    } else {
        PENDING_OPENGALLERY = OnlineOpenActivityOpenGalleryPermissionRequest(this, resultCode)
        ActivityCompat.requestPermissions(this, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
    }
}

fun OnlineOpenActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_OPENGALLERY?.grant()
            }
            PENDING_OPENGALLERY = null
        }
    }
}

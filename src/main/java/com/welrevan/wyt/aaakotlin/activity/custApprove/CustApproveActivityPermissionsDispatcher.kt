/*
 * Puts opening the gallery behind the read-storage, camera and write-storage permissions. The
 * check function opens the gallery at once when all of them are held. Otherwise it parks a pending
 * request and asks the system. The result handler grants that request only when every result
 * passes, then clears it in either case.
 */
@file:JvmName("CustApproveActivityPermissionsDispatcher")

package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_OPENGALLERY: Int = 1
internal val PERMISSION_OPENGALLERY: Array<String> = arrayOf("android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * This is one top-level slot, so a new request replaces any earlier one still waiting.
 */
private var PENDING_OPENGALLERY: GrantableRequest? = null

fun CustApproveActivity.openGalleryWithPermissionCheck(resultCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this,*PERMISSION_OPENGALLERY)) {
        openGallery(resultCode)
    } else {
        PENDING_OPENGALLERY = CustApproveActivityOpenGalleryPermissionRequest(this, resultCode)
        ActivityCompat.requestPermissions(this, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
    }
}

fun CustApproveActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_OPENGALLERY?.grant()
            }
            PENDING_OPENGALLERY = null
        }
    }

}

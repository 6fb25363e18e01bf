/*
 * Gates openGallery behind the camera and storage permissions. If they are already held, it opens
 * at once; otherwise a pending request is stored and the system is asked.
 * onRequestPermissionsResult grants that request only when every permission was granted.
 */
@file:JvmName("UpdateTransportActivityPermissionsDispatcher")

package com.welrevan.wyt.aaakotlin.pages.transport

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_OPENGALLERY = 5

internal val PERMISSION_OPENGALLERY = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * Holds one request at a time, so a second check before the result arrives replaces the first.
 */
private var PENDING_OPENGALLERY: GrantableRequest? = null

fun UpdateTransportActivity.openGalleryWithPermissionCheck(resultCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENGALLERY)) {
        openGallery(resultCode)
    } else {
        PENDING_OPENGALLERY = UpdateTransportActivityOpenGalleryPermissionRequest(this, resultCode)
        ActivityCompat.requestPermissions(
            this, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY
        )
    }
}

fun UpdateTransportActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_OPENGALLERY?.grant()
            }
            // Cleared whether the permissions were granted or denied, so a denial drops the
            // gallery call.
            PENDING_OPENGALLERY = null
        }
        else -> {}
    }
}

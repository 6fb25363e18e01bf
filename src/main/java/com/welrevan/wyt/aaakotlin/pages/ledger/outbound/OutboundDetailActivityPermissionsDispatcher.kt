/*
 * Opens the gallery only when storage and camera permissions are held. If they are missing, it
 * parks a request and asks the system for them. The activity must pass its permission result to
 * onRequestPermissionsResult. That function runs the parked request only when every grant
 * succeeded, and then clears it.
 */
@file:JvmName("OutboundDetailActivityPermissionsDispatcher")
@file:Suppress("ktlint:standard:property-naming")

package com.welrevan.wyt.aaakotlin.pages.ledger.outbound

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * onRequestPermissionsResult ignores results that carry any other request code.
 */
internal const val REQUEST_OPENGALLERY = 4

internal val PERMISSION_OPENGALLERY = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
)

/**
 * This is file-level state, so only one request is pending at a time, and a second call made
 * before the result replaces the first.
 */
private var PENDING_OPENGALLERY: GrantableRequest? = null

fun OutboundDetailActivity.openGalleryWithPermissionCheck(resultCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENGALLERY)) {
        openGallery(resultCode)
    } else {
        PENDING_OPENGALLERY = OutboundDetailActivityOpenGalleryPermissionRequest(this, resultCode)
        ActivityCompat.requestPermissions(this, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
    }
}

fun OutboundDetailActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray,
) {
    when (requestCode) {
        REQUEST_OPENGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_OPENGALLERY?.grant()
            }
            // It is cleared even on denial, so a later result cannot reuse a stale request.
            PENDING_OPENGALLERY = null
        }
    }
}

/*
 * Gates openGallery behind storage and camera permissions. If all three are already held, the
 * gallery opens at once. Otherwise a request object is stored in the file-level
 * PENDING_OPENGALLERY slot and the system is asked, and the activity must forward
 * onRequestPermissionsResult here to replay or drop it.
 */
@file:JvmName("LicenceUpdateActivityPermissionsDispatcher")

package com.welrevan.wyt.aaakotlin.activity.licenceupdate

import com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.LicenceUpdateActivity
import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_OPENGALLERY = 5

internal val PERMISSION_OPENGALLERY = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)

private var PENDING_OPENGALLERY: GrantableRequest? = null

fun LicenceUpdateActivity.openGalleryWithPermissionCheck(resultCode: Int) {
	if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENGALLERY)) {
		openGallery(resultCode)
	} else {
		PENDING_OPENGALLERY = LicenceUpdateActivityOpenGalleryPermissionRequest(this,resultCode)
		ActivityCompat.requestPermissions(this, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
	}
}

fun LicenceUpdateActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
	when (requestCode) {
		REQUEST_OPENGALLERY -> {
			if (PermissionUtils.verifyPermissions(*grantResults)) {
				PENDING_OPENGALLERY?.grant()
			}
			// The slot is cleared whether or not the permissions were granted, so a denial
			// discards the stored result code.
			PENDING_OPENGALLERY = null
		}
	}
}

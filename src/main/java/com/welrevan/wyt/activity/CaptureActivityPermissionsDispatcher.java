/*
 * Gates openGallery on storage and camera permissions: openGalleryWithPermissionCheck opens the
 * gallery at once when all three are held, otherwise requests them under code 0. CaptureActivity
 * forwards the permission result here, and the gallery opens only if the grants pass
 * verifyPermissions; a denial does nothing.
 */
package com.welrevan.wyt.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CaptureActivityPermissionsDispatcher {
    private static final int REQUEST_OPENGALLERY = 0;
    private static final String[] PERMISSION_OPENGALLERY = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private CaptureActivityPermissionsDispatcher() {
    }

    static void openGalleryWithPermissionCheck(CaptureActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENGALLERY)) {
            target.openGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
        }
    }

    static void onRequestPermissionsResult(CaptureActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openGallery();
                }
                break;
            default:
                break;
        }
    }
}

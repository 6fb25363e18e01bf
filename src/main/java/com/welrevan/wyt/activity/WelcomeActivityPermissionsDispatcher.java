/*
 * Runs the location permission step for WelcomeActivity. When both location permissions are
 * already held it calls requestPermissions at once; otherwise it asks the system with request code
 * 6. The result, forwarded by the activity, is mapped to the granted, denied or never-ask
 * callback.
 */
package com.welrevan.wyt.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WelcomeActivityPermissionsDispatcher {
  private static final int REQUEST_REQUESTPERMISSIONS = 6;

  private static final String[] PERMISSION_REQUESTPERMISSIONS = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private WelcomeActivityPermissionsDispatcher() {
  }

  static void requestPermissionsWithPermissionCheck(@NonNull WelcomeActivity target) {
    // Both permissions must already be held to skip the system prompt.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISSIONS)) {
      target.requestPermissions();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSIONS, REQUEST_REQUESTPERMISSIONS);
    }
  }

  static void onRequestPermissionsResult(@NonNull WelcomeActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTPERMISSIONS:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestPermissions();
        } else {
          // A denial with no rationale to show means the user blocked the prompt.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSIONS)) {
            target.showNeverAskForLocation();
          } else {
            target.showDeniedForLocation();
          }
        }
        break;
      default:
        break;
    }
  }
}

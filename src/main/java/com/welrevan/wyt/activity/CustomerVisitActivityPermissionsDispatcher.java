/*
 * Makes opening the gallery on CustomerVisitActivity wait for the read-storage, camera and
 * write-storage runtime permissions. When all are granted already, openGalleryWithPermissionCheck
 * opens the gallery immediately; otherwise it keeps a pending request in a static field and
 * requests them under code 3. CustomerVisitActivity forwards each permission result to
 * onRequestPermissionsResult, which fires the pending request on a full grant and then clears it.
 */
package com.welrevan.wyt.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CustomerVisitActivityPermissionsDispatcher {
  private static final int REQUEST_OPENGALLERY = 3;

  private static final String[] PERMISSION_OPENGALLERY = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Single slot for a deferred open; calling again before the result replaces whatever was
   * waiting.
   */
  private static GrantableRequest PENDING_OPENGALLERY;

  private CustomerVisitActivityPermissionsDispatcher() {
  }

  static void openGalleryWithPermissionCheck(CustomerVisitActivity target, int maxSelectable) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENGALLERY)) {
      target.openGallery(maxSelectable);
    } else {
      // For maxSelectable 5, the request keeps the 5 so that a later full grant results in
      // openGallery(5).
      PENDING_OPENGALLERY = new CustomerVisitActivityOpenGalleryPermissionRequest(target, maxSelectable);
      ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }
  }

  static void onRequestPermissionsResult(CustomerVisitActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      // Only code 3 is handled; other results leave the pending request as it is.
      case REQUEST_OPENGALLERY:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_OPENGALLERY != null) {
          PENDING_OPENGALLERY.grant();
        }
      }  {
        // Cleared after every code-3 result, granted or not, so one request is used at most once.
        PENDING_OPENGALLERY = null;
      }
      break;
    }
  }

  private static final class CustomerVisitActivityOpenGalleryPermissionRequest implements GrantableRequest {
    /**
     * A weak reference, so a pending request does not hold the activity in memory; once it is
     * collected, grant and proceed return early.
     */
    private final WeakReference<CustomerVisitActivity> weakTarget;

    private final int maxSelectable;

    private CustomerVisitActivityOpenGalleryPermissionRequest(CustomerVisitActivity target,
        int maxSelectable) {
      this.weakTarget = new WeakReference<CustomerVisitActivity>(target);
      this.maxSelectable = maxSelectable;
    }

    @Override
    public void proceed() {
      CustomerVisitActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }

    @Override
    public void grant() {
      CustomerVisitActivity target = weakTarget.get();
      if (target == null) return;
      target.openGallery(maxSelectable);
    }

    @Override
    public void cancel() {
    }
  }
}

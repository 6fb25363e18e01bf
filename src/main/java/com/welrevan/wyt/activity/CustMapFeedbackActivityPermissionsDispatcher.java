/*
 * Gates opening the image gallery on CustMapFeedbackActivity behind the read-storage, camera and
 * write-storage runtime permissions. openGalleryWithPermissionCheck opens the gallery at once when
 * all three are held; otherwise it parks a request object in a static field and asks the system.
 * The activity must forward its permission result to onRequestPermissionsResult, which runs the
 * parked request only if every permission was granted and then clears it.
 */
package com.welrevan.wyt.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CustMapFeedbackActivityPermissionsDispatcher {
  private static final int REQUEST_OPENGALLERY = 1;

  private static final String[] PERMISSION_OPENGALLERY = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Holds at most one deferred gallery open; a second call before the result arrives replaces the
   * first.
   */
  private static GrantableRequest PENDING_OPENGALLERY;

  private CustMapFeedbackActivityPermissionsDispatcher() {
  }

  static void openGalleryWithPermissionCheck(CustMapFeedbackActivity target, int maxSelectable) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENGALLERY)) {
      target.openGallery(maxSelectable);
    } else {
      // For maxSelectable 9 without permissions, the 9 is stored here so a later grant() calls
      // openGallery(9).
      PENDING_OPENGALLERY = new CustMapFeedbackActivityOpenGalleryPermissionRequest(target, maxSelectable);
      ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }
  }

  static void onRequestPermissionsResult(CustMapFeedbackActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      // Any other request code falls through the switch and leaves the parked request untouched.
      case REQUEST_OPENGALLERY:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_OPENGALLERY != null) {
          PENDING_OPENGALLERY.grant();
        }
      }  {
        // Cleared whether or not permission was granted, so a denial drops the request and a
        // repeated result cannot reopen the gallery.
        PENDING_OPENGALLERY = null;
      }
      break;
    }
  }

  private static final class CustMapFeedbackActivityOpenGalleryPermissionRequest implements GrantableRequest {
    /**
     * Weak so a parked request does not keep a destroyed activity alive; grant and proceed do
     * nothing once it is gone.
     */
    private final WeakReference<CustMapFeedbackActivity> weakTarget;

    private final int maxSelectable;

    private CustMapFeedbackActivityOpenGalleryPermissionRequest(CustMapFeedbackActivity target,
        int maxSelectable) {
      this.weakTarget = new WeakReference<CustMapFeedbackActivity>(target);
      this.maxSelectable = maxSelectable;
    }

    @Override
    public void proceed() {
      CustMapFeedbackActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }

    @Override
    public void grant() {
      CustMapFeedbackActivity target = weakTarget.get();
      if (target == null) return;
      target.openGallery(maxSelectable);
    }

    @Override
    public void cancel() {
    }
  }
}

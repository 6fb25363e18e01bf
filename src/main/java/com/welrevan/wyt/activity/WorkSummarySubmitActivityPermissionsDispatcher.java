/*
 * Gates opening the gallery picker of WorkSummarySubmitActivity behind storage and camera
 * permissions, using the PermissionsDispatcher helper classes. openGalleryWithPermissionCheck
 * either calls openGallery at once or stores a pending request in a static field and asks the
 * system. The activity must forward its permission result to onRequestPermissionsResult. That
 * method runs the pending request only if every permission was granted, and then clears it.
 */
package com.welrevan.wyt.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class WorkSummarySubmitActivityPermissionsDispatcher {
    /**
     * All three must be held, because hasSelfPermissions checks the whole array.
     */
    private static final String[] PERMISSION_OPENGALLERY = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Identifies this request in onRequestPermissionsResult and differs from the conclusion
     * screen's code; any other code is ignored.
     */
    private static final int REQUEST_OPENGALLERY = 8;

    /**
     * Holds at most one waiting request, so a second call before the result arrives replaces the
     * first call's value.
     */
    private static GrantableRequest PENDING_OPENGALLERY;

    private WorkSummarySubmitActivityPermissionsDispatcher() {
    }

    static void openGalleryWithPermissionCheck(WorkSummarySubmitActivity target, int spanSize) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENGALLERY)) {
            target.openGallery(spanSize);
        } else {
            // The request keeps only a weak reference, so the activity can still be collected
            // while the system dialog is shown.
            PENDING_OPENGALLERY = new WorkSummarySubmitActivityOpenGalleryPermissionRequest(target, spanSize);
            ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
        }
    }

    static void onRequestPermissionsResult(WorkSummarySubmitActivity target, int requestCode,
                                                   int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_OPENGALLERY != null) {
                        PENDING_OPENGALLERY.grant();
                    }
                }
                // Cleared after both a grant and a denial, so a later result cannot replay an old
                // request.
                PENDING_OPENGALLERY = null;
                break;
            default:
                break;
        }
    }

    private static final class WorkSummarySubmitActivityOpenGalleryPermissionRequest implements GrantableRequest {
        private final WeakReference<WorkSummarySubmitActivity> weakTarget;

        /**
         * Holds the int that openGalleryWithPermissionCheck calls spanSize; it is passed unchanged
         * to openGallery.
         */
        private final int maxSelectable;

        private WorkSummarySubmitActivityOpenGalleryPermissionRequest(WorkSummarySubmitActivity target,
                                                                          int maxSelectable) {
            this.weakTarget = new WeakReference<>(target);
            this.maxSelectable = maxSelectable;
        }

        /**
         * Asks the system again with the same request code, and does nothing if the activity is
         * gone.
         */
        @Override
        public void proceed() {
            WorkSummarySubmitActivity target = this.weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
        }

        @Override
        public void cancel() {
        }

        /**
         * Does nothing when the activity has been collected, so a result that arrives after
         * destruction opens nothing.
         */
        @Override
        public void grant() {
            WorkSummarySubmitActivity target = this.weakTarget.get();
            if (target == null) return;
            target.openGallery(maxSelectable);
        }
    }
}

/*
 * Grants location, camera and storage permissions and enables GPS before the sign-in page starts,
 * since the page reads the device's place and opens the camera. It then waits for the submit
 * button to name the current duty window and plays the camera's part: it writes a small file at
 * the location the capture intent asked for and returns RESULT_OK. After the picker's item
 * uploads, the test submits and confirms the dialog, then reads the recorded sign back from the
 * stub server.
 */
package com.welrevan.wyt.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Located and photographed, the salesman signs in for the current duty window once, with his photo. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceSignInActivityTest {

    @Test
    public void signsInWithPlaceAndPhotoOncePerWindow() throws Exception {
        SignedIn.asSalesman();
        Application app = ApplicationProvider.getApplicationContext();
        // Granted on the application before launch, so the page's permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ARouter.getInstance().build("/activity/attendanceSignInActivity").navigation(app);
        AttendanceSignInActivity activity = Robolectric.buildActivity(AttendanceSignInActivity.class, Wait.nextStartedActivity()).setup().get();
        TextView button = activity.findViewById(R.id.submit_btn);
        // The button stays empty until the window is known, so its text marks the page as ready.
        Wait.until(() -> button.getText().length() > 0);
        String window = button.getText().toString();
        // Either window is accepted, so the test does not depend on which one the page picks.
        assertTrue(window, window.equals("上午上班签到") || window.equals("下午下班签到"));
        // the place the device is at (near the seed's customers, in Wuhan)
        String place = ((TextView) activity.findViewById(R.id.text_location)).getText().toString();
        assertTrue(place, place.contains("武汉"));

        // the photo: the add tile opens the camera, which writes the picture where it is asked to
        ImagePickerStateView picker = activity.findViewById(R.id.imagePickerView);
        Wait.until(() -> picker.getChildCount() > 0);
        // The first child of the picker is its add tile.
        picker.getChildAt(0).findViewById(R.id.image).performClick();
        // The camera is started for a result, so its intent is taken from the shadow to be
        // answered later.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // FileProvider's "files" root is the app's files folder
        Files.write(new File(app.getFilesDir(), photo.getPath().substring("/files/".length())).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8});
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // Size and state are checked together, so the wait ends only once the single item has
        // reached state 0.
        Wait.until(() -> picker.getItems().size() == 1 && picker.getItems().get(0).state == 0); // uploaded

        button.performClick();
        // The confirm dialog appears after the click, so the wait is for its positive button.
        Wait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        // The button disables once the sign has gone through, which ends the wait.
        Wait.until(() -> !button.isEnabled());

        assertFalse(button.isEnabled());
        // The signed text follows the window: a 上午 window gives 上班已签到, and any other gives 下班已签到.
        String signed = window.startsWith("上午") ? "上班已签到" : "下班已签到";
        assertTrue(button.getText().toString(), signed.contentEquals(button.getText()));
        // the sign keeps the photo's address, not the place's text
        String signs = StubServer.get("signs");
        // The stored signs must hold a signPic under the stub server's /upload/ path and contain
        // the camera file's name.
        assertTrue(signs, signs.contains("\"signPic\":\"" + StubServer.baseUrl() + "/upload/") && signs.contains(photo.getLastPathSegment()));
    }
}

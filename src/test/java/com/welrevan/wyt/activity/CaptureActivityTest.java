package com.welrevan.wyt.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning: a picture of a goods barcode picked from the gallery is read, and the goods
 * search opens with the code read, listing the goods that carry it.
 */
@RunWith(RobolectricTestRunner.class)
// a tall phone: the whole helper tab in view
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    @Test
    public void barcodePictureFromTheGalleryOpensTheGoodsSearchWithItsCode() throws Exception {
        // the loading indicator animates endlessly: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        MainActivity main = CustMapActivityTest.logIn();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // a photo of a box's barcode in the gallery: 连花清瘟胶囊's (a valid EAN-13, its check digit 2)
        BitMatrix bars = new MultiFormatWriter().encode("6901234560022", BarcodeFormat.EAN_13, 600, 300);
        Bitmap photo = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 300; y++) {
                photo.setPixel(x, y, bars.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(app.getCacheDir(), "box.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, CustMapActivityTest.fromHelper(main, "扫一扫")).setup().get();
        // the tool bar's menu is made on the next frame
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        ((Toolbar) capture.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_gallery, 0);
        assertEquals(Intent.ACTION_GET_CONTENT, Wait.nextStartedActivity().getAction());
        Intent gallery = shadowOf(capture).getNextStartedActivityForResult().intent;
        shadowOf(capture).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        MerListActivity search = Wait.nextScreen(MerListActivity.class);
        assertEquals("6901234560022", search.getIntent().getStringExtra("keyword"));
        assertTrue(capture.isFinishing());
        // the goods with that barcode, and no other
        Wait.until(() -> Shown.has(search, "连花清瘟胶囊"));
        assertFalse(Shown.has(search, "感冒灵颗粒"));
    }
}

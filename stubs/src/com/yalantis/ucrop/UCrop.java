// Stand-in for uCrop (com.yalantis.ucrop). The served 2.2.0 is built on the old support library, whose
// AppCompatActivity cannot run on androidx's appcompat resources, so this plain cropper takes its place: start()
// opens UCropActivity for the source image; its result (the cropped image in the destination uri) comes back to
// the code's onActivityResult with REQUEST_CROP, where getOutput reads the uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_FORMAT = "com.yalantis.ucrop.CompressionFormatName";
    static final String EXTRA_FREE_STYLE = "com.yalantis.ucrop.FreeStyleCrop";
    static final String EXTRA_FRAME_WIDTH = "com.yalantis.ucrop.CropFrameStrokeWidth";
    static final String EXTRA_FRAME_COLOR = "com.yalantis.ucrop.CropFrameColor";
    static final String EXTRA_GRID = "com.yalantis.ucrop.ShowCropGrid";
    static final String EXTRA_TOOLBAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
    static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
    static final String EXTRA_ASPECT_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Intent mCropIntent = new Intent();

    private UCrop(Uri source, Uri destination) {
        mCropIntent.putExtra(EXTRA_INPUT_URI, source);
        mCropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        mCropIntent.putExtras(options.mOptionBundle);
        return this;
    }

    public void start(Activity activity) {
        mCropIntent.setClass(activity, UCropActivity.class);
        activity.startActivityForResult(mCropIntent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** How the crop looks and what it writes. */
    public static class Options {
        final Intent mOptionBundle = new Intent();

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            mOptionBundle.putExtra(EXTRA_FORMAT, format.name());
        }

        /** With free style, the frame's sides can be dragged apart from the aspect ratio. */
        public void setFreeStyleCropEnabled(boolean enabled) {
            mOptionBundle.putExtra(EXTRA_FREE_STYLE, enabled);
        }

        public void setCropFrameStrokeWidth(int width) {
            mOptionBundle.putExtra(EXTRA_FRAME_WIDTH, width);
        }

        public void setShowCropGrid(boolean show) {
            mOptionBundle.putExtra(EXTRA_GRID, show);
        }

        public void setCropFrameColor(int color) {
            mOptionBundle.putExtra(EXTRA_FRAME_COLOR, color);
        }

        public void setToolbarColor(int color) {
            mOptionBundle.putExtra(EXTRA_TOOLBAR_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            mOptionBundle.putExtra(EXTRA_STATUS_BAR_COLOR, color);
        }

        /** This cropper has no bottom controls. */
        public void setHideBottomControls(boolean hide) {
        }

        public void withAspectRatio(float x, float y) {
            mOptionBundle.putExtra(EXTRA_ASPECT_X, x);
            mOptionBundle.putExtra(EXTRA_ASPECT_Y, y);
        }
    }
}

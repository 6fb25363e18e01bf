// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop): shows the source image with a crop frame (of the given
// aspect ratio, as large as fits); the frame can be moved, and with free style its corners dragged. "完成" writes
// the framed part to the destination uri and returns it; "取消" returns nothing.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private CropView mCropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bitmap bitmap = decode(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        if (bitmap == null) {
            // When the source cannot be decoded, the result is RESULT_CANCELED with no extras,
            // unlike uCrop, which returns UCrop.RESULT_ERROR with the error in the intent.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (intent.hasExtra(UCrop.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.EXTRA_STATUS_BAR_COLOR, Color.BLACK));
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, Color.DKGRAY));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * density);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        TextView done = new TextView(this);
        done.setText("完成");
        done.setPadding(padding, padding, padding, padding);
        done.setOnClickListener(v -> crop());
        bar.addView(cancel);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(done);
        root.addView(bar);
        mCropView = new CropView(this, bitmap, intent);
        root.addView(mCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private void crop() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        String formatName = intent.getStringExtra(UCrop.EXTRA_FORMAT);
        Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            mCropView.cropped().compress(format, 90, out);
        } catch (IOException | RuntimeException e) {
            // A failed write also ends as RESULT_CANCELED, unlike uCrop, which reports it as
            // UCrop.RESULT_ERROR with the error attached.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Only the output uri comes back, unlike uCrop, which also puts the crop's aspect ratio
        // and size into the result intent.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    /** The image fitted into the view, with the crop frame over it. */
    static class CropView extends View {
        private final Bitmap mBitmap;
        private final float mAspect;
        private final boolean mFreeStyle;
        private final boolean mShowGrid;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mFrameColor;
        private final float mFrameWidth;
        private final float mTouchSlop;
        private final RectF mImage = new RectF();
        private final RectF mFrame = new RectF();
        private float mLastX;
        private float mLastY;
        private int mCorner = -1;

        CropView(Context context, Bitmap bitmap, Intent intent) {
            super(context);
            mBitmap = bitmap;
            float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0);
            float y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
            mAspect = x > 0 && y > 0 ? x / y : 0;
            mFreeStyle = intent.getBooleanExtra(UCrop.EXTRA_FREE_STYLE, false);
            mShowGrid = intent.getBooleanExtra(UCrop.EXTRA_GRID, true);
            mFrameColor = intent.getIntExtra(UCrop.EXTRA_FRAME_COLOR, Color.WHITE);
            mFrameWidth = intent.getIntExtra(UCrop.EXTRA_FRAME_WIDTH, 2);
            mTouchSlop = 24 * context.getResources().getDisplayMetrics().density;
            setBackgroundColor(Color.BLACK);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            float scale = Math.min((float) w / mBitmap.getWidth(), (float) h / mBitmap.getHeight());
            float iw = mBitmap.getWidth() * scale;
            float ih = mBitmap.getHeight() * scale;
            mImage.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
            float fw = iw;
            float fh = ih;
            if (mAspect > 0) {
                fw = Math.min(iw, ih * mAspect);
                fh = fw / mAspect;
            }
            mFrame.set(mImage.centerX() - fw / 2, mImage.centerY() - fh / 2, mImage.centerX() + fw / 2, mImage.centerY() + fh / 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(mBitmap, null, mImage, null);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x99000000);
            canvas.drawRect(0, 0, getWidth(), mFrame.top, mPaint);
            canvas.drawRect(0, mFrame.bottom, getWidth(), getHeight(), mPaint);
            canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
            canvas.drawRect(mFrame.right, mFrame.top, getWidth(), mFrame.bottom, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mFrameColor);
            mPaint.setStrokeWidth(mFrameWidth);
            canvas.drawRect(mFrame, mPaint);
            if (mShowGrid) {
                mPaint.setStrokeWidth(1);
                for (int i = 1; i < 3; i++) {
                    float gx = mFrame.left + mFrame.width() * i / 3;
                    float gy = mFrame.top + mFrame.height() * i / 3;
                    canvas.drawLine(gx, mFrame.top, gx, mFrame.bottom, mPaint);
                    canvas.drawLine(mFrame.left, gy, mFrame.right, gy, mPaint);
                }
            }
        }

        /**
         * Gestures move or resize the frame over an image that never zooms or rotates, unlike
         * uCrop, where the image itself is scaled and rotated under the crop frame.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mCorner = mFreeStyle ? corner(x, y) : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mCorner >= 0) {
                        resize(x, y);
                    } else {
                        mFrame.offset(x - mLastX, y - mLastY);
                        mFrame.offset(Math.max(0, mImage.left - mFrame.left) + Math.min(0, mImage.right - mFrame.right),
                                Math.max(0, mImage.top - mFrame.top) + Math.min(0, mImage.bottom - mFrame.bottom));
                    }
                    invalidate();
                    break;
                default:
                    break;
            }
            mLastX = x;
            mLastY = y;
            return true;
        }

        /** 0 top left, 1 top right, 2 bottom right, 3 bottom left, or -1 when no corner is near. */
        private int corner(float x, float y) {
            float[][] corners = {{mFrame.left, mFrame.top}, {mFrame.right, mFrame.top},
                    {mFrame.right, mFrame.bottom}, {mFrame.left, mFrame.bottom}};
            for (int i = 0; i < corners.length; i++) {
                if (Math.abs(corners[i][0] - x) < mTouchSlop && Math.abs(corners[i][1] - y) < mTouchSlop) {
                    return i;
                }
            }
            return -1;
        }

        private void resize(float x, float y) {
            float min = mTouchSlop * 2;
            x = Math.max(mImage.left, Math.min(mImage.right, x));
            y = Math.max(mImage.top, Math.min(mImage.bottom, y));
            if (mCorner == 0 || mCorner == 3) {
                mFrame.left = Math.min(x, mFrame.right - min);
            } else {
                mFrame.right = Math.max(x, mFrame.left + min);
            }
            if (mCorner == 0 || mCorner == 1) {
                mFrame.top = Math.min(y, mFrame.bottom - min);
            } else {
                mFrame.bottom = Math.max(y, mFrame.top + min);
            }
        }

        /** The part of the image inside the frame, at the image's own size. */
        Bitmap cropped() {
            float scale = mBitmap.getWidth() / mImage.width();
            int left = Math.max(0, Math.round((mFrame.left - mImage.left) * scale));
            int top = Math.max(0, Math.round((mFrame.top - mImage.top) * scale));
            int width = Math.min(mBitmap.getWidth() - left, Math.round(mFrame.width() * scale));
            int height = Math.min(mBitmap.getHeight() - top, Math.round(mFrame.height() * scale));
            return Bitmap.createBitmap(mBitmap, left, top, Math.max(1, width), Math.max(1, height));
        }
    }
}

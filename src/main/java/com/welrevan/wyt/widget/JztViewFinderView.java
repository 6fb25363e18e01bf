/*
 * Draws a barcode scanner overlay on top of the camera preview: a darkened mask around the framing
 * rectangle, a thin white inner border, orange corner brackets, a scan-line bitmap sliding
 * downward and a hint text below. The frame and preview sizes come from the parent class and are
 * refreshed on every draw. Once the preview is sized, the state listener sets slideTop to the
 * frame top, which starts the line moving. Each draw moves the line and schedules the next repaint
 * of the frame area, until a result bitmap exists.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.welrevan.wyt.R;

public class JztViewFinderView extends ViewfinderView {

    /**
     * Pixels the scan line moves per frame. It starts as 3.5 in dp units and is converted in the
     * constructor, so on a density-2 screen it becomes 7 px.
     */
    private float speed = 3.5f;
    /**
     * Length in pixels of each arm of a corner bracket, converted from 13 dp.
     */
    private int screenRate;
    /**
     * Thickness of the corner brackets in raw pixels, not dp. It also trims the scan line's drawn
     * rect.
     */
    private final static int CORNER_WIDTH = 5;
    private final static long ANIMATION_DELAY = 10L;
    private final float tpisTextSize;
    /**
     * Current top edge of the scan line in canvas pixels. A value of 0 means the line is hidden
     * and does not move.
     */
    private float slideTop;
    private String tipsText = "商品条形码、客户二维码都可以扫～";


    /**
     * Reused destination rect for the scan-line bitmap, so onDraw does not allocate a new one each
     * frame.
     */
    private Rect scannerLineRect;
    private Bitmap scannerLine;


    public JztViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        screenRate = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, displayMetrics);
        speed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, speed,displayMetrics);

        // Decoded once here. Its pixel height sets both the drawn line's span and the point where
        // the line wraps back to the top.
        scannerLine = BitmapFactory.decodeResource(resources, R.drawable.img_scanner_line);
        scannerLineRect = new Rect();

        tpisTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, displayMetrics);
    }

    @Override
    public void setCameraPreview(CameraPreview cameraPreview) {
        this.cameraPreview = cameraPreview;
        cameraPreview.addStateListener(new CameraPreview.StateListener() {
            @Override
            public void previewSized() {
                // Loads framingRect from the new preview size before it is read on the next line.
                refreshSizes();
                // Putting the line at the frame top makes slideTop non-zero, which turns on the
                // sliding branch in onDraw.
                slideTop = framingRect.top;
                invalidate();
            }

            @Override
            public void previewStarted() {

            }

            @Override
            public void previewStopped() {

            }

            @Override
            public void cameraError(Exception e) {

            }

            @Override
            public void cameraClosed() {

            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();

        // Until the frame and the preview size exist, nothing is drawn and no next frame is
        // scheduled. The invalidate in previewSized triggers the next draw.
        if (framingRect  == null|| previewSize == null) {
            return;
        }
        Rect frame = framingRect;
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // The mask stops 10 px inside each frame edge, so the clear window is the frame inset by
        // 10 px. The white border is drawn along that inset, while the corner brackets stay on the
        // outer frame edge.
        final int offset = 10;

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top + offset, paint);

        canvas.drawRect(0, frame.top + offset, frame.left + offset, frame.bottom - offset, paint);
        canvas.drawRect(frame.right - offset, frame.top + offset, width, frame.bottom - offset, paint);
        canvas.drawRect(0, frame.bottom - offset, width, height, paint);

        //扫描框白色边框
        paint.setColor(Color.parseColor("#ffffff"));
        //上边
        canvas.drawRect(frame.left + offset, frame.top + offset, frame.right - offset, frame.top + offset +2, paint);
        //左边
        canvas.drawRect(frame.left + offset, frame.top + offset, frame.left + offset + 2, frame.bottom - offset, paint);
        //右边
        canvas.drawRect(frame.right - offset, frame.top + offset,frame.right - offset + 2, frame.bottom - offset, paint);
        //下边
        canvas.drawRect(frame.left + offset, frame.bottom - offset - 2, frame.right - offset, frame.bottom - offset, paint);

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            // Each frame first moves the line by speed and then draws it. The rect is shrunk by
            // CORNER_WIDTH + 5 at top and bottom, so a 20 px bitmap is drawn between slideTop+10
            // and slideTop+10.
            if (slideTop != 0) {
                slideTop += speed;
                scannerLineRect.set(frame.left + offset, (int) (slideTop + CORNER_WIDTH + 5),
                        frame.right - offset, (int) (slideTop + scannerLine.getHeight() - CORNER_WIDTH - 5));
                canvas.drawBitmap(scannerLine, null, scannerLineRect, null);
            }
            // Example: frame top 300, bottom 900, line height 20 and speed 7. After 83 frames
            // slideTop reaches 881, which is at least 880, so it is reset. The line then stays
            // hidden for 500 ms until the posted task puts it back at the top.
            if (slideTop >= frame.bottom - scannerLine.getHeight()) {
                slideTop = 0;
                postDelayed(() -> slideTop = frame.top, 500);
            }
            paint.setColor(0xffff6f21);
            // 左上角
            canvas.drawRect(frame.left, frame.top, frame.left + screenRate, frame.top + CORNER_WIDTH,
                    paint);
            canvas.drawRect(frame.left, frame.top, frame.left + CORNER_WIDTH, frame.top + screenRate,
                    paint);
            // 右上角
            canvas.drawRect(frame.right - screenRate, frame.top, frame.right, frame.top + CORNER_WIDTH,
                    paint);
            canvas.drawRect(frame.right - CORNER_WIDTH, frame.top, frame.right, frame.top + screenRate,
                    paint);
            // 左下角
            canvas.drawRect(frame.left, frame.bottom - CORNER_WIDTH, frame.left + screenRate,
                    frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - screenRate, frame.left + CORNER_WIDTH,
                    frame.bottom, paint);
            // 右下角
            canvas.drawRect(frame.right - screenRate, frame.bottom - CORNER_WIDTH, frame.right,
                    frame.bottom, paint);
            canvas.drawRect(frame.right - CORNER_WIDTH, frame.bottom - screenRate, frame.right,
                    frame.bottom, paint);

            drawText(canvas, frame);

            // Request another update at the animation interval, repainting only the framing rect.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    private void drawText(Canvas canvas, Rect frame) {
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setTextSize(tpisTextSize);
        float textwidth = paint.measureText(tipsText);
        float x = (getWidth() - textwidth) / 2;
        // The text is centred on the whole view width, with its baseline 22 dp below the frame
        // bottom.
        float y = frame.bottom + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());

        canvas.drawText(tipsText, x, y, paint);
    }
}

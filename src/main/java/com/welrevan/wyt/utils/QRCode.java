/*
 * Encodes content into a square bitmap through QrCodeUtils and paints a logo over its centre.
 * drawableToBitmap turns a drawable into a bitmap, for example to use as that logo.
 */
package com.welrevan.wyt.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 二维码 with a logo in its middle.
 */
public class QRCode {

    private QRCode() {
    }

    /**
     * A square code of the given size whose middle fifth shows the logo; null when the content
     * cannot be encoded.
     */
    public static Bitmap createQRCodeWithLogo5(String content, int size, Bitmap logo) {
        Bitmap code = QrCodeUtils.encodeAsBitmap(content, size, size);
        // A null logo returns the plain code.
        if (code == null || logo == null) {
            return code;
        }
        // Canvas needs a mutable bitmap, hence the mutable ARGB_8888 copy.
        Bitmap result = code.copy(Bitmap.Config.ARGB_8888, true);
        // Integer division: size 500 gives a 100-pixel logo at left and top (500 - 100) / 2 = 200.
        int logoSize = size / 5;
        int left = (result.getWidth() - logoSize) / 2;
        int top = (result.getHeight() - logoSize) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        return result;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below 1, so
        // the bitmap falls back to 1×1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}

// Stand-in for Umeng Share (com.umeng.socialize): UMImage, written from the app's callers.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share: a URL, a drawable resource or a bitmap. */
public class UMImage extends BaseMediaObject {
    public CompressStyle compressStyle = CompressStyle.SCALE;
    final String url;
    final int resourceId;
    final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this(url, 0, null);
    }

    public UMImage(Context context, int resourceId) {
        this(null, resourceId, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(null, 0, bitmap);
    }

    private UMImage(String url, int resourceId, Bitmap bitmap) {
        this.url = url;
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public enum CompressStyle {
        SCALE, QUALITY
    }
}

// Stand-in for the Baidu Map SDK (com.baidu.mapapi): BitmapDescriptor, written from the app's callers.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** A marker image: a drawable resource, or a bitmap drawn from a view. */
public final class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}

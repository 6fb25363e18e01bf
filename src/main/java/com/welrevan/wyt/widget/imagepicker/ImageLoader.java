/*
 * Hook that the picker adapter calls to draw each image URI into its cell.
 */
package com.welrevan.wyt.widget.imagepicker;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

public interface ImageLoader {

    void loadImage(SimpleDraweeView imageView, Uri uri, int size);

}

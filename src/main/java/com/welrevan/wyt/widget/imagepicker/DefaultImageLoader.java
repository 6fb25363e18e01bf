/*
 * Default image loader: ignores null URIs and otherwise passes the URI string and the target size
 * to FrescoHelper.fetchImage with the flag set to true.
 */
package com.welrevan.wyt.widget.imagepicker;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.utils.FrescoHelper;

public class DefaultImageLoader implements ImageLoader{
    @Override
    public void loadImage(SimpleDraweeView imageView, Uri item,int size) {
        if (item == null) return;
        FrescoHelper.fetchImage(imageView, item.toString(), true, size);
    }
}

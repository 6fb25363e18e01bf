// Stand-in for ImageShowPickerView's ImageLoader (com.yzs.imageshowpickerview), which no registry serves: what the
// code implements to put an image, from a path or a resource, into an ImageView.
package com.yzs.imageshowpickerview;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, String path, ImageView imageView);

    public abstract void displayImage(Context context, Integer resId, ImageView imageView);
}

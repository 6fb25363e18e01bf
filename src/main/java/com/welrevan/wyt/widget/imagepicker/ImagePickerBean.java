/*
 * One grid entry, either a picked image URI or the add action showing a drawable; the constructor
 * used fixes its type.
 */
package com.welrevan.wyt.widget.imagepicker;

import android.net.Uri;

class ImagePickerBean {

    static final int TYPE_CONTENT = 0xa1;
    static final int TYPE_ACTION_ADD = 0x2d7;

    public final int type;
    public Uri imageUri;
    public int resId;

    public ImagePickerBean(int drawableResId) {
        this.resId = drawableResId;
        this.type = TYPE_ACTION_ADD;
    }

    public ImagePickerBean(Uri uri) {
        this.imageUri = uri;
        this.type = TYPE_CONTENT;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares only the type, so all image entries equal each other; any other object
        // falls back to identity.
        if (obj instanceof ImagePickerBean) {
            return this.type == ((ImagePickerBean) obj).type;
        }
        return super.equals(obj);
    }
}

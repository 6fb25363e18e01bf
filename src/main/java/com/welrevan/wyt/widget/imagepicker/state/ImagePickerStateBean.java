/*
 * An entry in the picker list, either the add entry holding a drawable id or an image entry
 * wrapping an ImageBean; the constructor fixes the type.
 */
package com.welrevan.wyt.widget.imagepicker.state;

import com.welrevan.wyt.cgi.data.ImageBean;

class ImagePickerStateBean {
    static final int TYPE_ACTION_ADD = 727;
    static final int TYPE_CONTENT = 161;
    public int resId;
    public final int type;
    public ImageBean imageBean;

    public ImagePickerStateBean(int resId) {
        this.resId = resId;
        this.type = TYPE_ACTION_ADD;
    }

    public ImagePickerStateBean(ImageBean imageBean) {
        this.imageBean = imageBean;
        this.type = TYPE_CONTENT;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ImagePickerStateBean) {
            // Type alone decides equality, so any two add entries are equal.
            return this.type == ((ImagePickerStateBean) o).type;
        }
        return super.equals(o);
    }
}

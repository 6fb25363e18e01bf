/*
 * Data-binding helper that sets or clears the right-hand compound drawable of a TextView.
 */
package com.welrevan.wyt.utils;

import android.widget.TextView;

import com.welrevan.b2b.platform.kit.util.Utils;

public class DataBindingUtils {

    private DataBindingUtils() {
        throw new IllegalArgumentException("工具类不能初始化");
    }

    public static void setDrawableRight(TextView view, int resDrawableRight) {
        // A resource id of 0 removes the right drawable. The other sides are always cleared, and
        // the drawable is sized to its intrinsic bounds.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, resDrawableRight == 0 ? null : Utils.getApp().getResources().getDrawable(resDrawableRight), null);
    }
}

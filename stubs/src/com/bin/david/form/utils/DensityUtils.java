// Stand-in for SmartTable (com.bin.david.form): DensityUtils, written from the app's callers.
package com.bin.david.form.utils;

import android.content.Context;

public class DensityUtils {
    /** Dips to whole pixels, rounded to nearest. */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

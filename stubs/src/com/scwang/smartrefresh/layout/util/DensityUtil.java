// Stand-in for SmartRefreshLayout v1's DensityUtil (com.scwang.smartrefresh.layout.util): dp to pixels.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {
    private final float density = Resources.getSystem().getDisplayMetrics().density;

    public int dip2px(float dpValue) {
        return (int) (0.5f + dpValue * density);
    }
}

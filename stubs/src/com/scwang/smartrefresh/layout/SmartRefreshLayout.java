// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves: the served v2
// layout (com.scwang.smart.refresh.layout) under the v1 name, so that v1 headers and listeners work with it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.welrevan.wyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 首页 banner 的外框: a RelativeLayout laid out as its layout attributes give.
 */
public class HomeBannerScaleRelativeLayout extends RelativeLayout {

    public HomeBannerScaleRelativeLayout(Context context) {
        super(context);
    }

    public HomeBannerScaleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeBannerScaleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Forwards both constructors to FragmentTabHost, so it behaves exactly like it and can be declared
 * in layout XML.
 */
package com.welrevan.b2b.platform.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * The tab host of the main screens.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

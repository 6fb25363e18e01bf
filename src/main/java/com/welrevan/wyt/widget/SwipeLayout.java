package com.welrevan.wyt.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tubb.smrv.SwipeHorizontalMenuLayout;

/**
 * A list row with a menu swiped in from its end: content child smContentView, menu child
 * smMenuViewRight.
 */
public class SwipeLayout extends SwipeHorizontalMenuLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

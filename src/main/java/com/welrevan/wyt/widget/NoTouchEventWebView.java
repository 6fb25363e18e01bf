/*
 * A WebView that never handles touch events itself. onTouchEvent always returns false, so
 * WebView's own touch handling is skipped and the event is reported as unhandled to its parent.
 * Every constructor simply passes its arguments to the matching WebView constructor.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class NoTouchEventWebView extends WebView {
    public NoTouchEventWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    public NoTouchEventWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoTouchEventWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoTouchEventWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchEventWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}

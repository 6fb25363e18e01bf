/*
 * ScrollView that fans its events out to every registered listener. onScrollChanged reports each
 * new vertical position and whether the top or the bottom is reached. onTouchEvent derives a
 * two-value scroll state from the touch stream, and setScrollState reports only real changes. Both
 * paths walk the same listener list.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView that reports its scroll position, reaching the top or the bottom, and the scroll
 * state (0 idle, 1 dragged by the finger).
 */
public class MyScrollView extends ScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;

    private final List<OnMyScrollListener> mListeners = new ArrayList<>();
    /**
     * Starts idle. It changes only through setScrollState, so listeners hear one call per change
     * and not one per MOVE event.
     */
    private int mScrollState = SCROLL_STATE_IDLE;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Listeners are never removed or de-duplicated; one added twice is called twice for each
     * event.
     */
    public void addOnScrollListner(OnMyScrollListener listener) {
        mListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The single content child, used for its height. With no child the bottom check is
        // skipped.
        View child = getChildAt(0);
        for (OnMyScrollListener listener : mListeners) {
            listener.onScroll(this, t);
            // Top and bottom are sent on every scroll change that ends there, not once per
            // arrival. Example: view height 800 and child height 2000 count as bottom for any t of
            // 1200 or more.
            if (t == 0) {
                listener.onScrollToTop();
            } else if (child != null && t + getHeight() >= child.getHeight()) {
                listener.onScrollToBottom();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The state comes from touch alone: a fling that goes on after ACTION_UP is already
        // reported as idle.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setScrollState(int state) {
        if (mScrollState == state) return;
        mScrollState = state;
        for (OnMyScrollListener listener : mListeners) {
            listener.onScrollStateChanged(this, state);
        }
    }

    public interface OnMyScrollListener {
        void onScroll(MyScrollView scrollview, int y);

        void onScrollToBottom();

        void onScrollToTop();

        void onScrollStateChanged(MyScrollView scrollView, int scrollState);
    }
}

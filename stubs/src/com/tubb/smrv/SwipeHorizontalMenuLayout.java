// Stand-in for SwipeMenuRecyclerView (com.tubb.smrv): SwipeHorizontalMenuLayout, written from the app's callers.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.welrevan.wyt.R;

/**
 * A row whose content (child smContentView, else the first child) fills it and whose end menu
 * (child smMenuViewRight, else the second child) waits past its right edge. A swipe to the left,
 * when swiping is enabled, scrolls the menu in; letting go more than half-way leaves it open.
 */
public class SwipeHorizontalMenuLayout extends FrameLayout {

    private boolean swipeEnable = true;
    private final int touchSlop;
    private float downX, downY;
    private int downScrollX;
    private boolean dragging;

    public SwipeHorizontalMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /** True while the end menu is open or partly open. */
    public boolean isNotInPlace() {
        return getScrollX() != 0;
    }

    public void closeEndMenuWithoutAnimation() {
        scrollTo(0, 0);
    }

    /**
     * Only an end (right) menu is looked up and laid out here, whereas the library also supports a
     * start (left) menu.
     */
    private View menu() {
        View menu = findViewById(R.id.smMenuViewRight);
        return menu != null ? menu : getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int width = getWidth() - getPaddingRight();
            menu.layout(width, getPaddingTop(), width + menu.getMeasuredWidth(), getPaddingTop() + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (swipeEnable && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int target = (int) (downScrollX - (ev.getX() - downX));
                scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Letting go jumps straight to fully open or closed with scrollTo, with none of
                // the animated scroll the library uses to settle the menu.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}

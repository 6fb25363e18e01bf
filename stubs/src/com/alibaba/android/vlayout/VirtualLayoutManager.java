// Stand-in for vlayout (com.alibaba.android.vlayout): VirtualLayoutManager, written from the app's callers.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical GridLayoutManager whose span sizes come from the LayoutHelpers of the DelegateAdapter
 * it serves: a linear helper's row takes a whole line, a grid helper's rows share one.
 */
public class VirtualLayoutManager extends GridLayoutManager {

    private int scrolled;

    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }

    /** How far the list is scrolled from its start, in pixels. */
    public int getOffsetToStart() {
        View first = findViewByPosition(0);
        if (first != null) {
            scrolled = getPaddingTop() - getDecoratedTop(first);
        }
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = super.scrollVerticallyBy(dy, recycler, state);
        scrolled += consumed;
        return consumed;
    }
}

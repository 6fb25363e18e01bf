// Stand-in for vlayout (com.alibaba.android.vlayout): StickyLayoutHelper, written from the app's callers.
package com.alibaba.android.vlayout.layout;

import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * A row that belongs at the top once the list is scrolled past it. The stand-in lays it out in line
 * and reports through isStickyNow whether the list is scrolled past it.
 */
public class StickyLayoutHelper extends LayoutHelper {

    public boolean isStickyNow() {
        VirtualLayoutManager manager = getLayoutManager();
        int start = getStartPosition();
        if (manager == null || start < 0 || manager.getChildCount() == 0) {
            return false;
        }
        int first = manager.findFirstVisibleItemPosition();
        if (first != start) {
            return first > start;
        }
        View view = manager.findViewByPosition(start);
        return view != null && manager.getDecoratedTop(view) < manager.getPaddingTop();
    }
}

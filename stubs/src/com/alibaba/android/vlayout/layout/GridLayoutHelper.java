// Stand-in for vlayout (com.alibaba.android.vlayout): GridLayoutHelper, written from the app's callers.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * spanCount rows a line, in equal columns. With auto-expand (the default) the rows of an incomplete
 * last line share its whole width; without it they keep a column's width.
 */
public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setAutoExpand(boolean isAutoExpand) {
        this.autoExpand = isAutoExpand;
    }

    @Override
    protected int getSpanBase() {
        int base = 1;
        for (int i = 2; i <= spanCount; i++) {
            base = base / gcd(base, i) * i;
        }
        return base;
    }

    @Override
    protected int getColumns(int localPosition, int itemCount) {
        int rest = itemCount % spanCount;
        return autoExpand && rest != 0 && localPosition >= itemCount - rest ? rest : spanCount;
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }
}

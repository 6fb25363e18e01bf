// Stand-in for vlayout (com.alibaba.android.vlayout): LayoutHelper, written from the app's callers.
package com.alibaba.android.vlayout;

/**
 * How the rows of one DelegateAdapter sub-adapter are laid out: how many share a line, the margins
 * around the block and its background colour.
 */
public abstract class LayoutHelper {
    int marginLeft, marginTop, marginRight, marginBottom;
    int bgColor;
    DelegateAdapter owner;

    public void setMargin(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        marginLeft = leftMargin;
        marginTop = topMargin;
        marginRight = rightMargin;
        marginBottom = bottomMargin;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /** A span count that every line of this helper divides evenly. */
    protected int getSpanBase() {
        return 1;
    }

    /** Rows that share the line of the row at localPosition (of itemCount rows). */
    protected int getColumns(int localPosition, int itemCount) {
        return 1;
    }

    /** The adapter position of this helper's first row, or -1 while it is in no DelegateAdapter. */
    protected int getStartPosition() {
        return owner == null ? -1 : owner.startOf(this);
    }

    protected VirtualLayoutManager getLayoutManager() {
        return owner == null ? null : owner.layoutManager;
    }
}

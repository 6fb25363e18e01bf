// Stand-in for PinnedSectionItemDecoration (com.oushangfeng): OnHeaderClickListener, written from the app's callers.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

/** Clicks on a pinned header: the header view, its id or position, and its adapter position. */
public interface OnHeaderClickListener {
    void onHeaderClick(View headerView, int position, int adapterPosition);

    void onHeaderLongClick(View headerView, int position, int adapterPosition);

    void onHeaderDoubleClick(View headerView, int position, int adapterPosition);
}

// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): IExpandable, written from the app's callers.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item with sub items that BaseQuickAdapter.expand/collapse show and hide after it. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}

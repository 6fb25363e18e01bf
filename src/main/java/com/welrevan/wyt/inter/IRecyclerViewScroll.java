/*
 * Mirrors the two RecyclerView scroll listener callbacks: scroll-state changes and dx/dy scroll
 * offsets.
 */
package com.welrevan.wyt.inter;

import androidx.recyclerview.widget.RecyclerView;

public interface IRecyclerViewScroll {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);
    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}

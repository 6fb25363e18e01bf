/*
 * Lets a listener handle only single clicks on pinned section headers; long and double clicks
 * default to empty no-ops.
 */
package com.welrevan.wyt.impl;

import android.view.View;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

public abstract class OnSimpleHeaderClickListener implements OnHeaderClickListener {
    /**
     * Stays abstract, so every subclass must supply it.
     */
    @Override
    public abstract void onHeaderClick(View headerView, int position, int adapterPosition);

    @Override
    public void onHeaderLongClick(View headerView, int position, int adapterPosition) {

    }

    @Override
    public void onHeaderDoubleClick(View headerView, int position, int adapterPosition) {

    }
}

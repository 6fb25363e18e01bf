// Stand-in for SwipeMenuRecyclerView (com.tubb.smrv): the list that holds swipe-menu rows, written from the app's callers.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A plain RecyclerView; each SwipeHorizontalMenuLayout row takes its own horizontal swipes. */
public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

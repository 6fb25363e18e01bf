// Stand-in for PinnedSectionItemDecoration (com.oushangfeng): PinnedHeaderItemDecoration, written from the app's callers.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the last row of the pinned view type at or above the first visible row over the top of the
 * list, pushed up by the next row of that type as it arrives.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int pinnedType;
    private RecyclerView.ViewHolder header;

    private PinnedHeaderItemDecoration(Builder builder) {
        this.pinnedType = builder.pinnedType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        View firstChild = parent.getChildAt(0);
        int first = parent.getChildAdapterPosition(firstChild);
        int headerPosition = RecyclerView.NO_POSITION;
        for (int p = Math.min(first, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == pinnedType) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION
                || (headerPosition == first && firstChild.getTop() >= parent.getPaddingTop())) {
            return;
        }
        if (header == null) {
            header = adapter.createViewHolder(parent, pinnedType);
        }
        adapter.bindViewHolder(header, headerPosition);
        View view = header.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position > headerPosition && adapter.getItemViewType(position) == pinnedType) {
                int top = child.getTop() - parent.getPaddingTop();
                if (top < view.getMeasuredHeight()) {
                    offset = top - view.getMeasuredHeight();
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        view.draw(canvas);
        canvas.restore();
    }

    /**
     * This builder takes only the pinned view type. The library's builder also sets click ids,
     * dividers and a header click listener, and its decoration delivers header clicks, which this
     * stub never does.
     */
    public static class Builder {
        private final int pinnedType;

        public Builder(int pinnedHeaderType) {
            this.pinnedType = pinnedHeaderType;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}

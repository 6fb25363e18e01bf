// Stand-in for vlayout (com.alibaba.android.vlayout): DelegateAdapter, written from the app's callers.
package com.alibaba.android.vlayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One RecyclerView adapter over several sub-adapters, whose rows follow each other in the order the
 * sub-adapters were given. Each sub-adapter's LayoutHelper decides its span sizes on the
 * VirtualLayoutManager, its margins and its background. With hasConsistItemType the sub-adapters'
 * view types are used as they are (so they must differ between sub-adapters); otherwise each
 * (sub-adapter, view type) pair gets its own type.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final VirtualLayoutManager layoutManager;
    private final boolean hasConsistItemType;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    private final List<AdapterDataObserver> observers = new ArrayList<>();
    /** Without hasConsistItemType: the view type is the index of its (adapter, sub type) pair here. */
    private final List<long[]> typePairs = new ArrayList<>();
    private final Paint bgPaint = new Paint();

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        this.hasConsistItemType = hasConsistItemType;
        // Rows are laid out as one grid here: a row's span is the span count divided by the
        // columns on its line, so with span 6 a three-column line gives each row 2; vlayout's
        // VirtualLayoutManager instead lets each LayoutHelper lay out its own rows.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int index = adapterIndexOf(position);
                if (index < 0) {
                    return layoutManager.getSpanCount();
                }
                int local = position - startOf(index);
                return layoutManager.getSpanCount() / helpers.get(index).getColumns(local, adapters.get(index).getItemCount());
            }
        });
    }

    public void setAdapters(@Nullable List<? extends Adapter> adapters) {
        for (int i = 0; i < this.adapters.size(); i++) {
            this.adapters.get(i).unregisterAdapterDataObserver(observers.get(i));
            helpers.get(i).owner = null;
        }
        this.adapters.clear();
        helpers.clear();
        observers.clear();
        typePairs.clear();
        int span = 1;
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                LayoutHelper helper = adapter.onCreateLayoutHelper();
                helper.owner = this;
                AdapterDataObserver observer = new AdapterDataObserver(adapter);
                adapter.registerAdapterDataObserver(observer);
                this.adapters.add(adapter);
                helpers.add(helper);
                observers.add(observer);
                int base = helper.getSpanBase();
                // The span count ends as the least common multiple of all span bases, e.g. bases
                // 1, 6 and 12 give 12, so every helper's lines divide it evenly; a null or empty
                // list keeps 1.
                span = span / gcd(span, base) * base;
            }
        }
        layoutManager.setSpanCount(span);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int index = adapterIndexOf(position);
        int subType = adapters.get(index).getItemViewType(position - startOf(index));
        if (hasConsistItemType) {
            return subType;
        }
        for (int i = 0; i < typePairs.size(); i++) {
            if (typePairs.get(i)[0] == index && typePairs.get(i)[1] == subType) {
                return i;
            }
        }
        typePairs.add(new long[]{index, subType});
        return typePairs.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (hasConsistItemType) {
            return adapterOfType(viewType).onCreateViewHolder(parent, viewType);
        }
        long[] pair = typePairs.get(viewType);
        return adapters.get((int) pair[0]).onCreateViewHolder(parent, (int) pair[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int index = adapterIndexOf(position);
        adapters.get(index).onBindViewHolder(holder, position - startOf(index));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = adapterOfHolder(holder);
        if (adapter != null) adapter.onViewAttachedToWindow(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = adapterOfHolder(holder);
        if (adapter != null) adapter.onViewDetachedFromWindow(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = adapterOfHolder(holder);
        if (adapter != null) adapter.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Margins and backgrounds come from this decoration, kept first in the decoration list,
        // while vlayout applies them inside its layout helpers.
        if (recyclerView.getItemDecorationCount() == 0 || !(recyclerView.getItemDecorationAt(0) instanceof HelperDecoration)) {
            recyclerView.addItemDecoration(new HelperDecoration(), 0);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() > 0 && recyclerView.getItemDecorationAt(0) instanceof HelperDecoration) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    // ------------------------------------------------------------------ positions

    int startOf(LayoutHelper helper) {
        int index = helpers.indexOf(helper);
        return index < 0 ? -1 : startOf(index);
    }

    private int startOf(int index) {
        int start = 0;
        for (int i = 0; i < index; i++) {
            start += adapters.get(i).getItemCount();
        }
        return start;
    }

    private int adapterIndexOf(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    private Adapter adapterOfType(int viewType) {
        for (int i = 0; i < adapters.size(); i++) {
            Adapter adapter = adapters.get(i);
            for (int p = 0; p < adapter.getItemCount(); p++) {
                if (adapter.getItemViewType(p) == viewType) {
                    return adapter;
                }
            }
        }
        throw new IllegalStateException("no sub-adapter has view type " + viewType);
    }

    private Adapter adapterOfHolder(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        int index = position == RecyclerView.NO_POSITION ? -1 : adapterIndexOf(position);
        if (index >= 0) {
            return adapters.get(index);
        }
        if (!hasConsistItemType && holder.getItemViewType() < typePairs.size()) {
            return adapters.get((int) typePairs.get(holder.getItemViewType())[0]);
        }
        return null;
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    // ------------------------------------------------------------------ sub-adapter changes

    private class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
        private final Adapter adapter;

        AdapterDataObserver(Adapter adapter) {
            this.adapter = adapter;
        }

        private int offset() {
            return startOf(adapters.indexOf(adapter));
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(offset() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            notifyItemRangeChanged(offset() + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(offset() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(offset() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    }

    // ------------------------------------------------------------------ margins and background

    /** Insets each helper's block by its margins (columns keep equal widths) and paints its background. */
    private class HelperDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int index = position == RecyclerView.NO_POSITION ? -1 : adapterIndexOf(position);
            if (index < 0) {
                return;
            }
            LayoutHelper helper = helpers.get(index);
            int count = adapters.get(index).getItemCount();
            int local = position - startOf(index);
            int columns = helper.getColumns(local, count);
            int fullColumns = helper.getColumns(0, count);
            int column = (local % fullColumns) % columns;
            int horizontal = helper.marginLeft + helper.marginRight;
            // Each item's offsets split the block's margins so all columns keep one content width:
            // margins 10 and 20 over 3 columns give left/right of 10/0, 0/10 and -10/20, each cell
            // losing 10; vlayout insets the block as a whole instead.
            outRect.left = helper.marginLeft - column * horizontal / columns;
            outRect.right = (column + 1) * horizontal / columns - helper.marginLeft;
            outRect.top = local < fullColumns ? helper.marginTop : 0;
            outRect.bottom = local >= count - ((count - 1) % fullColumns + 1) ? helper.marginBottom : 0;
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < helpers.size(); i++) {
                LayoutHelper helper = helpers.get(i);
                if (helper.bgColor == 0) {
                    continue;
                }
                Rect block = null;
                Rect bounds = new Rect();
                for (int c = 0; c < parent.getChildCount(); c++) {
                    View child = parent.getChildAt(c);
                    int position = parent.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION && adapterIndexOf(position) == i) {
                        parent.getDecoratedBoundsWithMargins(child, bounds);
                        if (block == null) block = new Rect(bounds);
                        else block.union(bounds);
                    }
                }
                if (block != null) {
                    block.left += helper.marginLeft;
                    block.right -= helper.marginRight;
                    bgPaint.setColor(helper.bgColor);
                    canvas.drawRect(block, bgPaint);
                }
            }
        }
    }

    /** A sub-adapter: an ordinary RecyclerView adapter that also says how its rows are laid out. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}

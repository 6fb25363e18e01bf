package com.welrevan.wyt.list.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A data-binding list adapter whose rows can be swiped open (SwipeLayout) and removed.
 */
public abstract class BaseDataBindingWithSipeAdapter<T, B extends ViewDataBinding> extends BaseDataBindingAdapter<T, B> {

    public BaseDataBindingWithSipeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingWithSipeAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Removes the row of the given holder after it was swiped away and its delete confirmed.
     */
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition() - getHeaderLayoutCount();
        if (position >= 0 && position < getData().size()) {
            remove(position);
        }
    }
}

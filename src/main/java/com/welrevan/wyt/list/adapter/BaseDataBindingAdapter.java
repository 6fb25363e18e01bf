/*
 * Links data binding to BaseQuickAdapter: createBaseViewHolder pairs each holder with its binding
 * once, and the library's convert(holder, item) takes that binding back out, lets the subclass
 * fill it and flushes it.
 */
package com.welrevan.wyt.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;

import java.util.List;

/**
 * A list adapter whose item layouts are data-binding layouts: each holder carries its binding,
 * and subclasses fill the binding in convert(binding, item).
 */
public abstract class BaseDataBindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseBindingViewHolder<B>> {

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseDataBindingAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    protected BaseBindingViewHolder<B> createBaseViewHolder(ViewGroup parent, int layoutResId) {
        B binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout that is not a data-binding layout gives a null binding; the plain item view is
        // used then and the holder keeps null.
        View view = binding == null ? getItemView(layoutResId, parent) : binding.getRoot();
        BaseBindingViewHolder<B> holder = new BaseBindingViewHolder<>(view);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void convert(BaseBindingViewHolder<B> helper, T item) {
        B binding = helper.getBinding();
        convert(binding, item);
        // Applies the new values at once, not on the next frame.
        binding.executePendingBindings();
    }

    protected abstract void convert(B binding, T item);
}

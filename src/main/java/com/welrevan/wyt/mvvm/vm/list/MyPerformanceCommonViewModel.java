/*
 * Fixes the row layout of the performance lists to item_my_performance_item and leaves the item,
 * response and screen binding types to subclasses.
 */
package com.welrevan.wyt.mvvm.vm.list;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.ResponseBaseWithListPage;
import com.welrevan.wyt.databinding.ItemMyPerformanceItemBinding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IMyPerformanceItemFetcher;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;

public abstract class MyPerformanceCommonViewModel<T extends IMyPerformanceItemFetcher, Data extends ResponseBaseWithListPage, Result extends ResponseBaseResult<Data>, DataBinding extends ViewDataBinding>
        extends MyPerformanceBaseViewModel<T, Data, Result, ItemMyPerformanceItemBinding, DataBinding> implements SimpleFragmentLifecycle {

    @Override
    protected BaseQuickAdapter<T, BaseBindingViewHolder<ItemMyPerformanceItemBinding>> getAdapter() {
        // Each call builds a new ViewBindingAdapter for that layout, so every subclass shares the
        // ItemMyPerformanceItemBinding row type.
        return new ViewBindingAdapter(R.layout.item_my_performance_item);
    }

}

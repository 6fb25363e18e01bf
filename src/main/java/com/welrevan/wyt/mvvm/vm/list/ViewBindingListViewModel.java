/*
 * Adds binding-based rows to the generic list view model. Each row gets two hooks, before and
 * after the adapter's own binding, and subclasses override them to adjust views. Subclasses supply
 * the adapter, usually this inner ViewBindingAdapter, and the click handling.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.cgi.data.ResponseBasePage;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;

public abstract class ViewBindingListViewModel<T,
        Data extends ResponseBasePage,
        Result extends ResponseBaseResult<Data>,
        ItemDataBinding extends ViewDataBinding,
        DataBinding extends ViewDataBinding>
        extends BaseListViewModel<T, Data, Result, BaseBindingViewHolder<ItemDataBinding>, DataBinding> {

    /**
     * Empty by default; the hook methods are package-private, so only subclasses in this package
     * can override them.
     */
    void doBeforeItemConvert(BaseBindingViewHolder<ItemDataBinding> helper, T item) {
    }

    void doAfterItemConvert(BaseBindingViewHolder<ItemDataBinding> helper, T item) {
    }

    @Override
    protected abstract BaseQuickAdapter<T, BaseBindingViewHolder<ItemDataBinding>> getAdapter();

    @Override
    protected abstract void onItemClick(BaseQuickAdapter<T, BaseBindingViewHolder<ItemDataBinding>> adapter, View view, int position);

    protected class ViewBindingAdapter extends BaseDataBindingAdapter<T, ItemDataBinding> {
        public ViewBindingAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemDataBinding binding, T item) {
            // generated binding variable id for the item
            binding.setVariable(75, item);
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemDataBinding> helper, T item) {
            // Order matters: the before hook runs ahead of the base binding, and the after hook
            // can overwrite anything that binding set.
            doBeforeItemConvert(helper, item);
            super.convert(helper, item);
            doAfterItemConvert(helper, item);
        }
    }


}

package com.welrevan.wyt.list.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A list holder that also carries the data binding of its item view.
 */
public class BaseBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {

    private B mBinding;

    public BaseBindingViewHolder(View view) {
        super(view);
    }

    public B getBinding() {
        return mBinding;
    }

    public void setBinding(B binding) {
        mBinding = binding;
    }
}

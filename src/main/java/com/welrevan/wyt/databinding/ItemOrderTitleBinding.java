/*
 * Declares the binding type for the item_order_title layout, holding a whole DataBean from the
 * order-status result as its viewmodel. Callers obtain instances through inflate or bind, which
 * resolve the layout resource and return the implementing subclass. setViewmodel is left abstract
 * for that subclass.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.OrderStatusNewResult;

public abstract class ItemOrderTitleBinding extends ViewDataBinding {

    @Bindable
    protected OrderStatusNewResult.DataBean mViewmodel;

    protected ItemOrderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable OrderStatusNewResult.DataBean viewmodel);

    @Nullable
    public OrderStatusNewResult.DataBean getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater rules, and root may
     * be null.
     */
    public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderTitleBinding>inflateInternal(inflater, R.layout.item_order_title, root, attachToRoot, component);
    }
    public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the root view.
     */
    @Deprecated
    public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderTitleBinding>inflateInternal(inflater, R.layout.item_order_title, null, false, component);
    }
    public static ItemOrderTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_order_title.
        return (ItemOrderTitleBinding)bind(component, view, R.layout.item_order_title);
    }
}

/*
 * Declares the binding type for the item_order_state_failure layout, holding an OrderState
 * viewmodel. Callers obtain an instance through inflate or bind, which resolve the layout resource
 * and return the implementing subclass. setViewmodel is left abstract for that subclass.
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

public abstract class ItemOrderStateFailureBinding extends ViewDataBinding {

    @Bindable
    protected OrderStatusNewResult.DataBean.OrderState mViewmodel;

    protected ItemOrderStateFailureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable OrderStatusNewResult.DataBean.OrderState viewmodel);

    @Nullable
    public OrderStatusNewResult.DataBean.OrderState getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater rules, and root may
     * be null.
     */
    public static ItemOrderStateFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component instead of the default.
     */
    @Deprecated
    public static ItemOrderStateFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderStateFailureBinding>inflateInternal(inflater, R.layout.item_order_state_failure, root, attachToRoot, component);
    }
    public static ItemOrderStateFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderStateFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ItemOrderStateFailureBinding>inflateInternal(inflater, R.layout.item_order_state_failure, null, false, component);
    }
    /**
     * Binds a view already inflated from item_order_state_failure; the cast assumes the view came
     * from that layout.
     */
    public static ItemOrderStateFailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderStateFailureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderStateFailureBinding)bind(component, view, R.layout.item_order_state_failure);
    }
}

/*
 * Declares the binding type for the item_order_state_tip layout, holding an OrderState viewmodel.
 * Callers obtain instances through inflate or bind, which resolve the layout resource and return
 * the implementing subclass. setViewmodel is abstract; the implementation marks the binding dirty
 * so the views refresh.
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

public abstract class ItemOrderStateTipBinding extends ViewDataBinding {

    @Bindable
    protected OrderStatusNewResult.DataBean.OrderState mViewmodel;

    protected ItemOrderStateTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
    public static ItemOrderStateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component instead of the default.
     */
    @Deprecated
    public static ItemOrderStateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderStateTipBinding>inflateInternal(inflater, R.layout.item_order_state_tip, root, attachToRoot, component);
    }
    public static ItemOrderStateTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderStateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving the caller to add the root view.
        return ViewDataBinding.<ItemOrderStateTipBinding>inflateInternal(inflater, R.layout.item_order_state_tip, null, false, component);
    }
    public static ItemOrderStateTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderStateTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderStateTipBinding)bind(component, view, R.layout.item_order_state_tip);
    }
}

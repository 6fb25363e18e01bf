/*
 * Abstract binding for the order-state failure layout. It holds no view references, only the
 * bindable OrderState viewmodel and the standard inflate and bind factories.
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

public abstract class GxxtItemOrderStateFailureBinding extends ViewDataBinding {
    @Bindable
    protected OrderStatusNewResult.DataBean.OrderState mViewmodel;

    /**
     * No views are passed because this layout exposes none.
     */
    protected GxxtItemOrderStateFailureBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * What setting the viewmodel does beyond storing it is left to the implementation.
     */
    public abstract void setViewmodel(@Nullable OrderStatusNewResult.DataBean.OrderState viewmodel);

    @Nullable
    public OrderStatusNewResult.DataBean.OrderState getViewmodel() {
        // Returns the last stored value, or null if none was set.
        return mViewmodel;
    }

    @NonNull
    public static GxxtItemOrderStateFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GxxtItemOrderStateFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added.
        return ViewDataBinding.<GxxtItemOrderStateFailureBinding>inflateInternal(inflater, R.layout.gxxt_item_order_state_failure, root, attachToRoot, component);
    }

    @NonNull
    public static GxxtItemOrderStateFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GxxtItemOrderStateFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller attaches the returned root.
        return ViewDataBinding.<GxxtItemOrderStateFailureBinding>inflateInternal(inflater, R.layout.gxxt_item_order_state_failure, null, false, component);
    }

    public static GxxtItemOrderStateFailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GxxtItemOrderStateFailureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of this layout.
        return (GxxtItemOrderStateFailureBinding)bind(component, view, R.layout.gxxt_item_order_state_failure);
    }
}

/*
 * Abstract binding for the complete-success layout. It exposes a single fee text view and a
 * bindable OrderState viewmodel. Inflation and binding follow the usual pattern: the overloads
 * without a component pass DataBindingUtil's default component to inflateInternal, and bind
 * attaches to an existing view.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.OrderStatusNewResult;

public abstract class GxxtItemOrderStateCompleteSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView fee;
    @Bindable
    protected OrderStatusNewResult.DataBean.OrderState mViewmodel;

    /**
     * A subclass passes the fee view taken from its bindings array.
     */
    protected GxxtItemOrderStateCompleteSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fee = fee;
    }

    /**
     * Implementations decide whether setting the viewmodel also schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable OrderStatusNewResult.DataBean.OrderState viewmodel);

    /**
     * Returns whatever was last stored, or null before the first set.
     */
    @Nullable
    public OrderStatusNewResult.DataBean.OrderState getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static GxxtItemOrderStateCompleteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GxxtItemOrderStateCompleteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<GxxtItemOrderStateCompleteSuccessBinding>inflateInternal(inflater, R.layout.gxxt_item_order_state_complete_success, root, attachToRoot, component);
    }

    @NonNull
    public static GxxtItemOrderStateCompleteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GxxtItemOrderStateCompleteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root itself.
        return ViewDataBinding.<GxxtItemOrderStateCompleteSuccessBinding>inflateInternal(inflater, R.layout.gxxt_item_order_state_complete_success, null, false, component);
    }

    public static GxxtItemOrderStateCompleteSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GxxtItemOrderStateCompleteSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout.
        return (GxxtItemOrderStateCompleteSuccessBinding)bind(component, view, R.layout.gxxt_item_order_state_complete_success);
    }
}

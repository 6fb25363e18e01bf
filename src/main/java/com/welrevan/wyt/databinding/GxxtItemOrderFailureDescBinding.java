/*
 * Binds the order failure description item and, unlike the other item bindings, carries one layout
 * variable: mViewmodel, an OrderState from GXXTOrderStateResult. Callers inflate or bind through
 * the static factories, which resolve the gxxt_item_order_failure_desc layout, and then pass the
 * state to setViewmodel. The concrete subclass implements that setter and the work it triggers,
 * while getViewmodel only returns the stored field.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.GXXTOrderStateResult;
import com.welrevan.wyt.widget.ExpandTextView;

/**
 * Abstract so the layout subclass implements setViewmodel and the binding pass; callers use the
 * fields and the viewmodel accessors.
 */
public abstract class GxxtItemOrderFailureDescBinding extends ViewDataBinding {
    /**
     * Container for the failure entry, grouping the arrow, the expandable text and the number.
     */
    @NonNull
    public final LinearLayout llOrder1Failure;
    @NonNull
    public final ImageView order1FailureArrow;
    /**
     * ExpandTextView is this app's widget, kept as its own type so callers can use its own
     * methods.
     */
    @NonNull
    public final ExpandTextView order1FailureTxt;
    @NonNull
    public final TextView order1Num;
    @Bindable
    protected GXXTOrderStateResult.DataBean.OrderState mViewmodel;
    
    /**
     * Stores the four views in parameter order; mViewmodel stays null until setViewmodel is
     * called.
     */
    protected GxxtItemOrderFailureDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llOrder1Failure, ImageView order1FailureArrow, ExpandTextView order1FailureTxt,
             TextView order1Num) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrder1Failure = llOrder1Failure;
        this.order1FailureArrow = order1FailureArrow;
        this.order1FailureTxt = order1FailureTxt;
        this.order1Num = order1Num;
    }
    /**
     * Abstract, so storing the value and scheduling a rebind belong to the subclass.
     */
    public abstract void setViewmodel(@Nullable GXXTOrderStateResult.DataBean.OrderState viewmodel);
    /**
     * Returns whatever was last set, which is null before any setViewmodel call.
     */
    public GXXTOrderStateResult.DataBean.OrderState getViewmodel() {
        return mViewmodel;
    }
    /**
     * attachToRoot decides whether the new view is added to root or only takes its layout params.
     */
    @NonNull
    public static GxxtItemOrderFailureDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GxxtItemOrderFailureDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GxxtItemOrderFailureDescBinding>inflateInternal(inflater, R.layout.gxxt_item_order_failure_desc, root, attachToRoot, component);
    }
    
    /**
     * Inflates with no parent and attach set to false.
     */
    @NonNull
    public static GxxtItemOrderFailureDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GxxtItemOrderFailureDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GxxtItemOrderFailureDescBinding>inflateInternal(inflater, R.layout.gxxt_item_order_failure_desc, null, false, component);
    }
    
    /**
     * Wraps a view already inflated from this layout.
     */
    @NonNull
    public static GxxtItemOrderFailureDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast needs the view to match this layout resource.
     */
    @Deprecated
    @NonNull
    public static GxxtItemOrderFailureDescBinding bind(@NonNull View view, @Nullable Object component) {
        return (GxxtItemOrderFailureDescBinding)bind(component, view, R.layout.gxxt_item_order_failure_desc);
    }
}

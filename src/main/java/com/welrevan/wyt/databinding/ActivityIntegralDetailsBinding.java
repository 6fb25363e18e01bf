/*
 * Typed access to the views of the activity_integral_details layout: a RecyclerView, a
 * SmartRefreshLayout and two plain Views, plus a slot for an IntegralDetailsViewModel. Every
 * static inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_integral_details, so what they return is whichever subclass the data binding
 * library maps to that layout. Inflate or bind first, then pass the model through setViewmodel;
 * getViewmodel returns the last value stored, or null before any.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.IntegralDetailsViewModel;

public abstract class ActivityIntegralDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View title;
    @NonNull
    public final View view;
    @Bindable
    protected IntegralDetailsViewModel mViewmodel;

    /**
     * Fields are assigned in argument order, so a subclass must pass views in exactly this order;
     * title and view are both View, so swapping them would still compile but fill the wrong field.
     */
    protected ActivityIntegralDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout, View title, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.view = view;
    }

    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers never need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_details, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root belongs to no hierarchy
     * and the caller must add it or set it as content.
     */
    @NonNull
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_integral_details instead of creating a new one.
     */
    public static ActivityIntegralDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntegralDetailsBinding)bind(component, view, R.layout.activity_integral_details);
    }

    /**
     * Abstract so the concrete binding decides what storing the model triggers.
     */
    public abstract void setViewmodel(@Nullable IntegralDetailsViewModel viewmodel);

    @Nullable
    public IntegralDetailsViewModel getViewmodel() {
        return mViewmodel;
    }
}

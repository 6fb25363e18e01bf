/*
 * Declares the binding type for the fragment_ti_cheng_list layout. It exposes four views from that
 * layout: a ConstraintLayout bottom bar, a RecyclerView, a SmartRefreshLayout and a TextView.
 * Unlike the other list bindings here, it has no view model variable, so callers fill the views
 * directly. Each inflate and bind overload resolves to a ViewDataBinding helper given
 * R.layout.fragment_ti_cheng_list, and the ones without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;

public abstract class FragmentTiChengListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView totalIntegralNumber;
    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks. The four
     * views are stored as given, in parameter order.
     */
    protected FragmentTiChengListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomBar
        , RecyclerView listView
        , SmartRefreshLayout refreshLayout
        , TextView totalIntegralNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.totalIntegralNumber = totalIntegralNumber;
    }

    @NonNull
    public static FragmentTiChengListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTiChengListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<FragmentTiChengListBinding>inflateInternal(inflater, R.layout.fragment_ti_cheng_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTiChengListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTiChengListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTiChengListBinding>inflateInternal(inflater, R.layout.fragment_ti_cheng_list, null, false, component);
    }
    public static FragmentTiChengListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTiChengListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated fragment_ti_cheng_list layout, so that the
        // binding found for it is a FragmentTiChengListBinding.
        return (FragmentTiChengListBinding)bind(component, view, R.layout.fragment_ti_cheng_list);
    }
}

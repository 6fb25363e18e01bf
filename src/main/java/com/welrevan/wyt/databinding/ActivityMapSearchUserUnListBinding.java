/*
 * Declares the abstract binding for the activity_map_search_user_un_list layout. It exposes a
 * coordinator, a list RecyclerView and a SmartRefreshLayout as public final fields, plus a
 * bindable MapSearchUserUnListViewModel. Instances come from the static inflate or bind methods.
 * These hand the layout resource to ViewDataBinding and fall back to DataBindingUtil's default
 * component when none is given.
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

public abstract class ActivityMapSearchUserUnListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Null until a subclass's setViewmodel stores a value. getViewmodel returns it unchanged.
     */
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.MapSearchUserUnListViewModel mViewmodel;

    /**
     * A subclass constructor must pass the three views in this order, already cast to these types.
     */
    protected ActivityMapSearchUserUnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
        androidx.recyclerview.widget.RecyclerView list,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract so the subclass can store the value and also schedule its own rebind.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MapSearchUserUnListViewModel viewmodel);

    @Nullable
    public com.welrevan.wyt.mvvm.vm.MapSearchUserUnListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMapSearchUserUnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapSearchUserUnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and may be null.
        return ViewDataBinding.<ActivityMapSearchUserUnListBinding>inflateInternal(inflater, R.layout.activity_map_search_user_un_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMapSearchUserUnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapSearchUserUnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout params.
        return ViewDataBinding.<ActivityMapSearchUserUnListBinding>inflateInternal(inflater, R.layout.activity_map_search_user_un_list, null, false, component);
    }
    public static ActivityMapSearchUserUnListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapSearchUserUnListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_map_search_user_un_list layout.
        return (ActivityMapSearchUserUnListBinding)bind(component, view, R.layout.activity_map_search_user_un_list);
    }
}

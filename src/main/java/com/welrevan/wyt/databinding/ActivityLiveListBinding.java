/*
 * Declares the typed view fields and the viewmodel slot for the live-list layout, and leaves the
 * viewmodel setter and the binding logic to a subclass. The static inflate overloads inflate
 * activity_live_list and return its binding, and bind wraps a view already inflated from that
 * layout. The overloads without a component argument pass the default binding component.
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

public abstract class ActivityLiveListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView activityTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Holds the viewmodel given to setViewmodel and is returned by getViewmodel; it is marked
     * bindable so property-change notifications can refer to it.
     */
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.list.LiveListViewModel mViewmodel;

    /**
     * The views arrive already located by the subclass, and _localFieldCount sizes the table of
     * observable registrations.
     */
    protected ActivityLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView activityTitle
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.LinearLayout llToolbar
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTitle = activityTitle;
        this.list = list;
        this.llToolbar = llToolbar;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.LiveListViewModel Viewmodel);
    @Nullable
    public com.welrevan.wyt.mvvm.vm.list.LiveListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveListBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_live_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveListBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_live_list, null, false, component);
    }
    /**
     * view must be the root of a layout inflated from activity_live_list; the result is cast to
     * this type.
     */
    public static ActivityLiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLiveListBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_live_list);
    }
}

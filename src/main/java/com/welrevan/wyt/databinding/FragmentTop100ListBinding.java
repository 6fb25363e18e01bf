/*
 * Declares the binding type for the fragment_top_100_list layout. It holds a RecyclerView and a
 * SmartRefreshLayout from that layout, plus a bindable Top100ListViewModel slot that the concrete
 * subclass fills through setViewmodel. Every static inflate and bind variant routes to
 * ViewDataBinding with R.layout.fragment_top_100_list. Variants without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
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
import com.welrevan.wyt.mvvm.vm.Top100ListViewModel;

public abstract class FragmentTop100ListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Null until setViewmodel runs on the concrete binding; getViewmodel returns it as it is.
     */
    @Bindable
    protected Top100ListViewModel mViewmodel;
    protected FragmentTop100ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewmodel(@Nullable Top100ListViewModel Viewmodel);

    @Nullable
    public Top100ListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentTop100ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated layout to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTop100ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTop100ListBinding>inflateInternal(inflater, R.layout.fragment_top_100_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTop100ListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no parent layout parameters and the
        // caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTop100ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTop100ListBinding>inflateInternal(inflater, R.layout.fragment_top_100_list, null, false, component);
    }
    public static FragmentTop100ListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTop100ListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated fragment_top_100_list layout.
        return (FragmentTop100ListBinding)bind(component, view, R.layout.fragment_top_100_list);
    }
}

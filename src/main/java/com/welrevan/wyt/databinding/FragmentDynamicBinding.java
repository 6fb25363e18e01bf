/*
 * Exposes the dynamic layout's list and refresh layout as public final fields and holds the view
 * model that a concrete subclass sets. The static inflate methods build R.layout.fragment_dynamic
 * through ViewDataBinding.inflateInternal. The bind methods attach to a view that has already been
 * inflated from that layout.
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
import com.welrevan.wyt.mvvm.vm.list.DynamicFragmentViewModel;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected DynamicFragmentViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; both views come
     * from the subclass's bindings array.
     */
    protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView list,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewmodel(@Nullable DynamicFragmentViewModel viewmodel);
    @Nullable
    public DynamicFragmentViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot,component);
    }
    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is left detached for the caller
        // to place.
        return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, (ViewGroup) null, false, component);
    }

    public static FragmentDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from fragment_dynamic.
        return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
    }
}

/*
 * Declares the base binding for the activity_switch_account layout. It holds the RecyclerView and
 * the view model reference, and leaves setViewmodel for an implementation to supply. The static
 * inflate and bind methods fill in the default DataBindingComponent and hand the layout id to
 * ViewDataBinding, which produces the concrete binding.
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

import com.welrevan.wyt.mvvm.vm.SwitchAccountViewModel;

public abstract class ActivitySwitchAccountBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;
    @Bindable
    protected SwitchAccountViewModel mViewmodel;

    protected ActivitySwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
        ) {
        // _localFieldCount comes from the implementing constructor and sizes the observable slots
        // in ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
    public abstract void setViewmodel(@Nullable SwitchAccountViewModel viewmodel);
    @Nullable
    public SwitchAccountViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_switch_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The single-argument forms inflate with no parent and attachToRoot false, so the returned
        // root view is left unattached.
        return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_switch_account, null, false, component);
    }
    public static ActivitySwitchAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type for the view and the
        // activity_switch_account layout id.
        return (ActivitySwitchAccountBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_switch_account);
    }
}

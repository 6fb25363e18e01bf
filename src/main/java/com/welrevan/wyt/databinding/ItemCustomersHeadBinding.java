/*
 * Declares the binding for the item_customers_head layout. Static factories inflate the layout or
 * attach to an existing view and return this type, and a subclass supplies setViewmodel for the
 * Head object held in mViewmodel. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which do the actual work.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SearchCustomersOfDistributionListViewModel;

public abstract class ItemCustomersHeadBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SearchCustomersOfDistributionListViewModel.Head mViewmodel;

    // Inflate view binding object from inflater.
    @NonNull
    public static ItemCustomersHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root is not added to any view
        // hierarchy here.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Inflate view binding object from inflater with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemCustomersHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCustomersHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_customers_head, null, false, component);
    }

    // Inflate view binding object from inflater and given parent.
    @NonNull
    public static ItemCustomersHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Inflate view binding object from inflater and parent binding with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemCustomersHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemCustomersHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_customers_head, parent, attachToParent, component);
    }

    // Bind the given view.
    @NonNull
    public static ItemCustomersHeadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Bind the given view with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemCustomersHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.item_customers_head, since the result is cast to this
        // type.
        return (ItemCustomersHeadBinding)bind(component, view, R.layout.item_customers_head);
    }

    protected ItemCustomersHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding implements this: it stores the value and schedules a rebind of the
     * header text.
     */
    public abstract void setViewmodel(@Nullable SearchCustomersOfDistributionListViewModel.Head Viewmodel);

    @Nullable
    public SearchCustomersOfDistributionListViewModel.Head getViewmodel() {
        // Returns the last value given to setViewmodel, which may be null.
        return mViewmodel;
    }

}

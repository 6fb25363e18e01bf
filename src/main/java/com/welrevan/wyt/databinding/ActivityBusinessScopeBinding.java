/*
 * Declares the binding type for the activity_business_scope layout: a CustomEditText named input,
 * a RecyclerView, and a bindable BusinessScopeViewModel. The short inflate and bind overloads
 * supply DataBindingUtil's default component. The longer ones pass the layout id to
 * ViewDataBinding and cast the result to this type. getViewmodel returns whatever was last stored,
 * while setViewmodel is abstract so the concrete binding can record dirty state and schedule a
 * rebind when the value changes.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusinessScopeBinding extends ViewDataBinding {
    @NonNull
    public final com.welrevan.b2b.platform.customview.CustomEditText input;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    // variables
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.BusinessScopeViewModel mViewmodel;
    protected ActivityBusinessScopeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.welrevan.b2b.platform.customview.CustomEditText input
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        // localFieldCount is the number of observable fields the concrete binding will register
        // with the base class.
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.list = list;
    }
    @Nullable
    public com.welrevan.wyt.mvvm.vm.BusinessScopeViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Implementations must store the value in mViewmodel, since getViewmodel reads that field
     * directly.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.BusinessScopeViewModel viewmodel);
    @NonNull
    public static ActivityBusinessScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusinessScopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the cast relies on ViewDataBinding
        // returning this layout's binding.
        return (ActivityBusinessScopeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_business_scope, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view unattached.
        return (ActivityBusinessScopeBinding)ViewDataBinding.inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_business_scope, null, false, component);
    }
    public static ActivityBusinessScopeBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_business_scope, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessScopeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBusinessScopeBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_business_scope);
    }

}

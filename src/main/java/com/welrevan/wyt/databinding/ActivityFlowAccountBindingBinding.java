/*
 * Declares the typed binding for layout activity_flow_account_binding. It holds public references
 * to the username EditText and the password container, the bindable viewmodel field, and static
 * factories that inflate the layout or attach to an inflated view. A subclass supplies
 * setViewmodel and the view updates.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel;

/**
 * Holds only view references and the viewmodel that getViewmodel returns; pushing values into the
 * views is left to subclasses.
 */
public abstract class ActivityFlowAccountBindingBinding extends ViewDataBinding {

    @NonNull
    public final EditText etUsername;
    @NonNull
    public final LinearLayout pwdContainer;
    @Bindable
    protected FlowAccountBindingViewModel mViewmodel;

    /**
     * _localFieldCount, the number of observables the subclass tracks, goes straight to
     * ViewDataBinding.
     */
    protected ActivityFlowAccountBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etUsername
            , LinearLayout pwdContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUsername = etUsername;
        this.pwdContainer = pwdContainer;
    }

    public abstract void setViewmodel(@Nullable FlowAccountBindingViewModel Viewmodel);

    @Nullable
    public FlowAccountBindingViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default binding component; root and attachToRoot have their LayoutInflater meaning.
     */
    @NonNull
    public static ActivityFlowAccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFlowAccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFlowAccountBindingBinding) ViewDataBinding.<ActivityFlowAccountBindingBinding>inflateInternal(inflater, R.layout.activity_flow_account_binding, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    @NonNull
    public static ActivityFlowAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFlowAccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFlowAccountBindingBinding) ViewDataBinding.<ActivityFlowAccountBindingBinding>inflateInternal(inflater, R.layout.activity_flow_account_binding, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast expects that view to come from
     * activity_flow_account_binding.
     */
    public static ActivityFlowAccountBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFlowAccountBindingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFlowAccountBindingBinding) bind(component, view, R.layout.activity_flow_account_binding);
    }
}

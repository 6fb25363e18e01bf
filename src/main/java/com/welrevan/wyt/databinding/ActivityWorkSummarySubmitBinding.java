/*
 * Declares the binding for the activity_work_summary_submit layout, holding a RecyclerView, a
 * toolbar view, a RelativeLayout and a TextView, plus a bindable WorkSummarySubmitViewModel. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, and the overloads without
 * a component fill in DataBindingUtil's default component.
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

public abstract class ActivityWorkSummarySubmitBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final View llToolbar;

    @NonNull
    public final android.widget.RelativeLayout submit;

    @NonNull
    public final android.widget.TextView submitBtn;

    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel; it is null until a
     * viewmodel is set.
     */
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.WorkSummarySubmitViewModel mViewmodel;

    protected ActivityWorkSummarySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list, View llToolbar, android.widget.RelativeLayout submit
        , android.widget.TextView submitBtn) {
        // _localFieldCount tells the base class how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.llToolbar = llToolbar;
        this.submit = submit;
        this.submitBtn = submitBtn;
    }
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.WorkSummarySubmitViewModel viewmodel);
    @Nullable
    public com.welrevan.wyt.mvvm.vm.WorkSummarySubmitViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityWorkSummarySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, and the default component is
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkSummarySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkSummarySubmitBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_work_summary_submit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkSummarySubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the view where it
        // needs it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkSummarySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkSummarySubmitBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_work_summary_submit, null, false, component);
    }
    public static ActivityWorkSummarySubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkSummarySubmitBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from
        // activity_work_summary_submit.
        return (ActivityWorkSummarySubmitBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_work_summary_submit);
    }
}

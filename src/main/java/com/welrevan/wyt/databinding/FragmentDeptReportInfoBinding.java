/*
 * Exposes the dept report info layout's views as public final fields and holds the view model that
 * a concrete subclass sets. The static inflate methods build the layout from
 * R.layout.fragment_dept_report_info through ViewDataBinding.inflateInternal. The bind methods
 * attach to a view that has already been inflated from that layout.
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
import com.welrevan.wyt.mvvm.vm.list.DeptDailyReportInfoViewModel;

public abstract class FragmentDeptReportInfoBinding extends ViewDataBinding {
    @NonNull
    public final IncludeDateSelectBinding date;
    @NonNull
    public final android.widget.TextView labelReport;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.view.View llToolbar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabs;
    @Bindable
    protected DeptDailyReportInfoViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the view references
     * come from the subclass's bindings array.
     */
    protected FragmentDeptReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeDateSelectBinding date, android.widget.TextView labelReport,
        androidx.recyclerview.widget.RecyclerView list, android.view.View llToolbar,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        androidx.recyclerview.widget.RecyclerView tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.labelReport = labelReport;
        this.list = list;
        this.llToolbar = llToolbar;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
    }
    public abstract void setViewmodel(@Nullable DeptDailyReportInfoViewModel viewmodel);
    @Nullable
    public DeptDailyReportInfoViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentDeptReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the binding component set through DataBindingUtil, as do the other non-deprecated
        // variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeptReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeptReportInfoBinding>inflateInternal(inflater, R.layout.fragment_dept_report_info, root, attachToRoot,component);
    }
    @NonNull
    public static FragmentDeptReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeptReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and its layout
        // params are left for whoever adds it to a container.
        return ViewDataBinding.<FragmentDeptReportInfoBinding>inflateInternal(inflater, R.layout.fragment_dept_report_info, (ViewGroup) null, false, component);
    }

    public static FragmentDeptReportInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeptReportInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from fragment_dept_report_info, the layout id passed
        // to bind.
        return (FragmentDeptReportInfoBinding)bind(component, view, R.layout.fragment_dept_report_info);
    }
}

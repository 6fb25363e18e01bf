/*
 * Declares the binding for the item_daily_report_item layout. Four TextViews are exposed as public
 * final fields, and a ListBean row can be held in mViewmodel. Static factories inflate the layout
 * or bind an existing view and return this type, and the forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms. A subclass passes the views to the
 * protected constructor and implements setViewmodel.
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

public abstract class ItemDailyReportItemBinding extends ViewDataBinding {

    /**
     * value1 to value4 are assigned once in the constructor and are non-null.
     */
    @NonNull
    public final android.widget.TextView value1;
    @NonNull
    public final android.widget.TextView value2;
    @NonNull
    public final android.widget.TextView value3;
    @NonNull
    public final android.widget.TextView value4;
    @Bindable
    protected com.welrevan.wyt.cgi.data.DeptDailyReportInfoListResult.DataBean.ListBean mViewmodel;

    // Inflate view binding object from inflater.
    @NonNull
    public static ItemDailyReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Inflate view binding object from inflater with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemDailyReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy.
        return (ItemDailyReportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_report_item, null, false, component);
    }

    // Inflate view binding object from inflater and given parent.
    @NonNull
    public static ItemDailyReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Inflate view binding object from inflater and parent binding with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemDailyReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemDailyReportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_report_item, parent, attachToParent, component);
    }

    // Bind the given view.
    @NonNull
    public static ItemDailyReportItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Bind the given view with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemDailyReportItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.item_daily_report_item for the cast to
        // this type to hold.
        return (ItemDailyReportItemBinding)bind(component, view, R.layout.item_daily_report_item);
    }

    /**
     * The four TextViews must be passed in the order value1, value2, value3, value4. They share
     * one type, so a swap would compile but fill the wrong fields.
     */
    protected ItemDailyReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView value1,
            android.widget.TextView value2,
            android.widget.TextView value3,
            android.widget.TextView value4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.DeptDailyReportInfoListResult.DataBean.ListBean Viewmodel);

    @Nullable
    public com.welrevan.wyt.cgi.data.DeptDailyReportInfoListResult.DataBean.ListBean getViewmodel() {
        return mViewmodel;
    }

}

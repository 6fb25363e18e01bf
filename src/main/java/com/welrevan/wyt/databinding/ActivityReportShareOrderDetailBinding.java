/*
 * Exposes the views of the activity_report_share_order_detail layout as public final fields and
 * keeps a bindable ReportShareOrderDetailViewModel reference. Callers get instances through
 * inflate or bind, which pass this layout id to ViewDataBinding. The subclass that comes back
 * fills the fields through the protected constructor and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ReportShareOrderDetailViewModel;

public abstract class ActivityReportShareOrderDetailBinding extends ViewDataBinding {

    /**
     * clBottom, clDeleteOrder and clShare get no listeners in the binding; any click handling on
     * them has to be attached by whoever holds the binding.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clDeleteOrder;

    @NonNull
    public final ConstraintLayout clShare;

    /**
     * The binding sets no adapter or layout manager on this RecyclerView.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * Typed as a plain View, so callers must cast it to use anything more specific.
     */
    @NonNull
    public final View title;

    /**
     * Stays null until setViewmodel runs; getViewmodel returns it without change.
     */
    @Bindable
    protected ReportShareOrderDetailViewModel mViewmodel;

    /**
     * The parameters must stay in the order the subclass passes its slots; the three
     * ConstraintLayouts share a type, so a swap would compile but mix up the fields.
     */
    protected ActivityReportShareOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clDeleteOrder,
        @NonNull ConstraintLayout clShare, @NonNull RecyclerView list, @NonNull View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clDeleteOrder = clDeleteOrder;
        this.clShare = clShare;
        this.list = list;
        this.title = title;
    }

    public abstract void setViewmodel(@Nullable ReportShareOrderDetailViewModel viewmodel);

    @Nullable
    public ReportShareOrderDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * A parent with attachToRoot false supplies layout params without adding the root to that
     * parent.
     */
    public static ActivityReportShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportShareOrderDetailBinding>inflateInternal(inflater, R.layout.activity_report_share_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates detached; the caller attaches the root itself.
     */
    public static ActivityReportShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityReportShareOrderDetailBinding>inflateInternal(inflater, R.layout.activity_report_share_order_detail, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static ActivityReportShareOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportShareOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReportShareOrderDetailBinding)bind(component, view, R.layout.activity_report_share_order_detail);
    }
}

/*
 * Declares the typed view handles and the SalesChancesListViewModel variable for the
 * activity_sales_chances_list layout. It also provides static helpers that inflate that layout, or
 * attach to an existing view, and return this binding type. setViewmodel is left abstract for an
 * implementation to fill in. The handles are final, assigned once in the constructor.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.SalesChancesListViewModel;

public abstract class ActivitySalesChancesListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout erpBindingTip;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Read by getViewmodel; it is written by the setViewmodel implementation.
     */
    @Bindable
    protected SalesChancesListViewModel mViewmodel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields an
     * implementation may register.
     */
    protected ActivitySalesChancesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout erpBindingTip
        , RecyclerView list
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.erpBindingTip = erpBindingTip;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewmodel(@Nullable SalesChancesListViewModel viewmodel);
    @Nullable
    public SalesChancesListViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses DataBindingUtil's default component and leaves the actual inflation to the
     * four-argument overload.
     */
    @NonNull
    public static ActivitySalesChancesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalesChancesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding that belongs to this layout
        // id.
        return (ActivitySalesChancesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sales_chances_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySalesChancesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalesChancesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ActivitySalesChancesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sales_chances_list, null, false, component);
    }
    public static ActivitySalesChancesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySalesChancesListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library builds the binding for this layout around an already
        // inflated view.
        return (ActivitySalesChancesListBinding)bind(component, view, R.layout.activity_sales_chances_list);
    }
}

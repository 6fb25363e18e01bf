/*
 * Holds typed references to the views of the sales credit order list layout and to the bindable
 * SalesCreditOrderListViewModel, and offers static factories that inflate or attach that layout.
 * Every inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_sales_credit_order_list. The returned object is a concrete subclass, which
 * fills the final view fields through the protected constructor. Callers set the view model after
 * getting the binding, and the subclass decides how setViewmodel schedules view updates.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SalesCreditOrderListViewModel;

/**
 * Abstract, so the view lookup and the setViewmodel logic live in a concrete subclass while
 * callers work only with these public fields and the factories below.
 */
public abstract class ActivitySalesCreditOrderListBinding extends ViewDataBinding {
    @NonNull
    public final View llToolbar;
    @NonNull
    public final RadioButton rbCk;
    @NonNull
    public final RadioButton rbHk;
    @NonNull
    public final RadioButton rbQb;
    @NonNull
    public final RadioButton rbTbj;
    @NonNull
    public final RadioButton rbTh;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvDateTitle;
    @NonNull
    public final TextView tvReceiveTitle;
    @NonNull
    public final TextView tvSaleTitle;
    @NonNull
    public final TextView tvShouldTitle;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @Bindable
    protected SalesCreditOrderListViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for field
     * registrations; the views arrive already found and cast, in the declared parameter order.
     */
    protected ActivitySalesCreditOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View llToolbar, RadioButton rbCk, RadioButton rbHk, RadioButton rbQb, RadioButton rbTbj, RadioButton rbTh,
        SmartRefreshLayout refreshLayout, RecyclerView rvList, TextView tvDateTitle, TextView tvReceiveTitle,
        TextView tvSaleTitle, TextView tvShouldTitle, View vLine1, View vLine2, View vLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToolbar = llToolbar;
        this.rbCk = rbCk;
        this.rbHk = rbHk;
        this.rbQb = rbQb;
        this.rbTbj = rbTbj;
        this.rbTh = rbTh;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvDateTitle = tvDateTitle;
        this.tvReceiveTitle = tvReceiveTitle;
        this.tvSaleTitle = tvSaleTitle;
        this.tvShouldTitle = tvShouldTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable SalesCreditOrderListViewModel viewmodel);

    @Nullable
    public SalesCreditOrderListViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default binding component held by DataBindingUtil; when attachToRoot is true, the
     * inflated layout is added to root as with LayoutInflater.
     */
    @NonNull
    public static ActivitySalesCreditOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesCreditOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySalesCreditOrderListBinding>inflateInternal(inflater, R.layout.activity_sales_credit_order_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself, for
     * example through setContentView.
     */
    @NonNull
    public static ActivitySalesCreditOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesCreditOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySalesCreditOrderListBinding>inflateInternal(inflater, R.layout.activity_sales_credit_order_list, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one; the view is expected to
     * come from R.layout.activity_sales_credit_order_list.
     */
    public static ActivitySalesCreditOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySalesCreditOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySalesCreditOrderListBinding)bind(component, view, R.layout.activity_sales_credit_order_list);
    }
}

/*
 * Holds typed references to the views of the credit order receive detail layout and to the
 * bindable SalesCreditOrderReceiveDetailViewModel. The views are a RecyclerView list, three price
 * texts with their titles, the surplus amount texts, three LinearLayout rows, a title and a
 * divider. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_sales_credit_order_receive_detail. Because this class is abstract, the
 * object returned is always a subclass instance that implements setViewmodel. The protected
 * constructor receives the views already found and stores them in the final fields, so the fields
 * are usable as soon as a factory returns.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SalesCreditOrderReceiveDetailViewModel;

/**
 * Abstract, so a concrete subclass supplies the view lookup and setViewmodel while callers use
 * only the public fields and factories.
 */
public abstract class ActivitySalesCreditOrderReceiveDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llBz;
    @NonNull
    public final LinearLayout llDjbh;
    @NonNull
    public final LinearLayout llZdsj;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvPrice3;
    @NonNull
    public final TextView tvPriceTitle1;
    @NonNull
    public final TextView tvPriceTitle2;
    @NonNull
    public final TextView tvPriceTitle3;
    @NonNull
    public final TextView tvSurplusAmount;
    @NonNull
    public final TextView tvSurplusAmountDesc;
    @NonNull
    public final TextView tvSurplusAmountTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;
    @Bindable
    protected SalesCreditOrderReceiveDetailViewModel mViewmodel;

    /**
     * _localFieldCount reserves the observable slots the subclass uses for its field
     * registrations; the other arguments are the resolved views in the declared field order.
     */
    protected ActivitySalesCreditOrderReceiveDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView list, LinearLayout llBz, LinearLayout llDjbh, LinearLayout llZdsj,
        TextView tvPrice1, TextView tvPrice2, TextView tvPrice3, TextView tvPriceTitle1, TextView tvPriceTitle2,
        TextView tvPriceTitle3, TextView tvSurplusAmount, TextView tvSurplusAmountDesc,
        TextView tvSurplusAmountTitle, TextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.llBz = llBz;
        this.llDjbh = llDjbh;
        this.llZdsj = llZdsj;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPriceTitle1 = tvPriceTitle1;
        this.tvPriceTitle2 = tvPriceTitle2;
        this.tvPriceTitle3 = tvPriceTitle3;
        this.tvSurplusAmount = tvSurplusAmount;
        this.tvSurplusAmountDesc = tvSurplusAmountDesc;
        this.tvSurplusAmountTitle = tvSurplusAmountTitle;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * Implementations decide how the new view model reaches the views; null is accepted.
     */
    public abstract void setViewmodel(@Nullable SalesCreditOrderReceiveDetailViewModel viewmodel);

    @Nullable
    public SalesCreditOrderReceiveDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
     * layout is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivitySalesCreditOrderReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesCreditOrderReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySalesCreditOrderReceiveDetailBinding>inflateInternal(inflater, R.layout.activity_sales_credit_order_receive_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static ActivitySalesCreditOrderReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesCreditOrderReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySalesCreditOrderReceiveDetailBinding>inflateInternal(inflater, R.layout.activity_sales_credit_order_receive_detail, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one; the view is expected to come
     * from R.layout.activity_sales_credit_order_receive_detail.
     */
    public static ActivitySalesCreditOrderReceiveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base-class result to this type, relying on the layout id given to the base bind.
     */
    @Deprecated
    public static ActivitySalesCreditOrderReceiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySalesCreditOrderReceiveDetailBinding)bind(component, view, R.layout.activity_sales_credit_order_receive_detail);
    }
}

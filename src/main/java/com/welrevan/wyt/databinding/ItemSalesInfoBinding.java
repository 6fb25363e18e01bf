/*
 * Holds typed references to the views of the item_sales_info layout and to the two variables bound
 * to it, a SalesInfoFragmentViewModel and a SalesInfoResult.ListBean. The static inflate and bind
 * methods build an instance either from the layout or from a view that is already inflated. The
 * concrete subclass finds the views and passes them in through the protected constructor. Callers
 * then hand a ListBean to setViewmodel, and the subclass copies its fields into the text views.
 * Each getter returns whatever the last setter stored, so both stay null until a setter runs.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesInfoResult;
import com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel;

/**
 * Only the two setters are abstract here, so how a newly set variable reaches the views is decided
 * entirely by the subclass.
 */
public abstract class ItemSalesInfoBinding extends ViewDataBinding {

    /**
     * 分公司name
     */
    @NonNull
    public final TextView branchName;

    /**
     * 公司名称
     */
    @NonNull
    public final TextView companyName;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider1;

    /**
     * Has an id in the layout but no bound value, so it only gives code a handle to the icon.
     */
    @NonNull
    public final ImageView icLocation;

    /**
     * 日期
     */
    @NonNull
    public final TextView orderDateTag;

    /**
     * 日期数据
     */
    @NonNull
    public final TextView orderDateValue;

    /**
     * Label view with no bound text; it keeps whatever text the layout gives it.
     */
    @NonNull
    public final TextView orderInvoiceClerkTag;

    /**
     * 开票员
     */
    @NonNull
    public final TextView orderInvoiceClerkValue;

    /**
     * 订单号
     */
    @NonNull
    public final TextView orderNumTag;

    /**
     * 订单号数据
     */
    @NonNull
    public final TextView orderNumValue;

    /**
     * Label view with no bound text; the amount itself goes into orderSumValue.
     */
    @NonNull
    public final TextView orderSumTag;

    /**
     * 金额
     */
    @NonNull
    public final TextView orderSumValue;

    /**
     * In the subclass this receives the bean's bill type name.
     */
    @NonNull
    public final TextView status;

    /**
     * Last value passed to setVm. It is protected so the subclass setter can assign it, and getVm
     * reads it back.
     */
    @Bindable
    protected SalesInfoFragmentViewModel mVm;

    /**
     * Row data for this item. The subclass reads its fields whenever it binds.
     */
    @Bindable
    protected SalesInfoResult.ListBean mViewmodel;

    /**
     * Stores each view exactly as the subclass passes it. The argument order must match the field
     * order, because almost every argument is a TextView, so a swap would still compile but would
     * show data in the wrong view.
     */
    protected ItemSalesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView branchName, TextView companyName, View divider1, ImageView icLocation,
        TextView orderDateTag, TextView orderDateValue, TextView orderInvoiceClerkTag,
        TextView orderInvoiceClerkValue, TextView orderNumTag, TextView orderNumValue,
        TextView orderSumTag, TextView orderSumValue, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.branchName = branchName;
        this.companyName = companyName;
        this.divider1 = divider1;
        this.icLocation = icLocation;
        this.orderDateTag = orderDateTag;
        this.orderDateValue = orderDateValue;
        this.orderInvoiceClerkTag = orderInvoiceClerkTag;
        this.orderInvoiceClerkValue = orderInvoiceClerkValue;
        this.orderNumTag = orderNumTag;
        this.orderNumValue = orderNumValue;
        this.orderSumTag = orderSumTag;
        this.orderSumValue = orderSumValue;
        this.status = status;
    }

    public abstract void setVm(@Nullable SalesInfoFragmentViewModel vm);

    @Nullable
    public SalesInfoFragmentViewModel getVm() {
        return mVm;
    }

    public abstract void setViewmodel(@Nullable SalesInfoResult.ListBean viewmodel);

    @Nullable
    public SalesInfoResult.ListBean getViewmodel() {
        return mViewmodel;
    }

    /**
     * Use this form for list rows and fragments. With attachToRoot false, the root only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static ItemSalesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragments and RecyclerView Adapters. For
     * Activities, use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSalesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ItemSalesInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sales_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ItemSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} for Activities. For Fragments and RecyclerView Adapters, use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemSalesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSalesInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sales_info, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from item_sales_info instead of inflating a new one.
     */
    public static ItemSalesInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemSalesInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSalesInfoBinding)bind(component, view, R.layout.item_sales_info);
    }
}

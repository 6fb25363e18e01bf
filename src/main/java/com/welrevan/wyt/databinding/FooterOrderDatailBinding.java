/*
 * Holds the typed views and the two bindable variables of the footer_order_datail layout, and
 * provides static factories that inflate or bind that layout. A concrete subclass supplies
 * setViewmodel and setData, and the getters return the fields mViewmodel and mData that the
 * subclass assigns. Each factory overload without a component delegates with DataBindingUtil's
 * default component to its component-taking form. That form calls inflateInternal, or the base
 * bind, with the footer_order_datail layout id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.OrderDetailResult;
import com.welrevan.wyt.mvvm.vm.OrderDetailViewModel;

/**
 * Every view field is public, final and annotated non-null, fixed once the constructor has
 * assigned it from the subclass's resolved views.
 */
public abstract class FooterOrderDatailBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView branchName;
    @NonNull
    public final Space branchSpace;
    @NonNull
    public final TextView branchTitle;
    @NonNull
    public final TextView couponPrice;
    @NonNull
    public final TextView couponTitle;
    @NonNull
    public final TextView custInvoice;
    @NonNull
    public final TextView custName;
    @NonNull
    public final TextView discountTitle;
    @NonNull
    public final TextView fullCutPrice;
    @NonNull
    public final TextView fullCutTitle;
    @NonNull
    public final TextView msYhPrice;
    @NonNull
    public final LinearLayout openInvoiceType;
    @NonNull
    public final TextView orderCode;
    @NonNull
    public final TextView orderNote;
    @NonNull
    public final TextView orderTotalPrice;
    @NonNull
    public final Space priceSpace;
    @NonNull
    public final TextView thirdPostage;
    @NonNull
    public final TextView thirdRefundSum;
    @NonNull
    public final LinearLayout topWrap;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView totalPriceLabel;
    @NonNull
    public final TextView tvPriceChange;
    @NonNull
    public final TextView tvPriceChangeTitle;
    @NonNull
    public final LinearLayout wuliuGujiWrap;
    @NonNull
    public final TextView yunfei;
    @Bindable
    protected OrderDetailViewModel mViewmodel;
    @Bindable
    protected OrderDetailResult.DataBean mData;

    /**
     * The parameter order must match the order in which the subclass passes the resolved views;
     * _localFieldCount is the number of observable slots handed to the base binding.
     */
    protected FooterOrderDatailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, TextView branchName, Space branchSpace, TextView branchTitle,
        TextView couponPrice, TextView couponTitle, TextView custInvoice, TextView custName,
        TextView discountTitle, TextView fullCutPrice, TextView fullCutTitle, TextView msYhPrice,
        LinearLayout openInvoiceType, TextView orderCode, TextView orderNote,
        TextView orderTotalPrice, Space priceSpace, TextView thirdPostage, TextView thirdRefundSum,
        LinearLayout topWrap, TextView totalPrice, TextView totalPriceLabel,
        TextView tvPriceChange, TextView tvPriceChangeTitle, LinearLayout wuliuGujiWrap,
        TextView yunfei) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.branchName = branchName;
        this.branchSpace = branchSpace;
        this.branchTitle = branchTitle;
        this.couponPrice = couponPrice;
        this.couponTitle = couponTitle;
        this.custInvoice = custInvoice;
        this.custName = custName;
        this.discountTitle = discountTitle;
        this.fullCutPrice = fullCutPrice;
        this.fullCutTitle = fullCutTitle;
        this.msYhPrice = msYhPrice;
        this.openInvoiceType = openInvoiceType;
        this.orderCode = orderCode;
        this.orderNote = orderNote;
        this.orderTotalPrice = orderTotalPrice;
        this.priceSpace = priceSpace;
        this.thirdPostage = thirdPostage;
        this.thirdRefundSum = thirdRefundSum;
        this.topWrap = topWrap;
        this.totalPrice = totalPrice;
        this.totalPriceLabel = totalPriceLabel;
        this.tvPriceChange = tvPriceChange;
        this.tvPriceChangeTitle = tvPriceChangeTitle;
        this.wuliuGujiWrap = wuliuGujiWrap;
        this.yunfei = yunfei;
    }

    public abstract void setViewmodel(@Nullable OrderDetailViewModel viewmodel);

    @Nullable
    public OrderDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setData(@Nullable OrderDetailResult.DataBean data);

    @Nullable
    public OrderDetailResult.DataBean getData() {
        return mData;
    }

    @NonNull
    public static FooterOrderDatailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterOrderDatailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates footer_order_datail through the base class and returns it typed as this
        // binding.
        return ViewDataBinding.<FooterOrderDatailBinding>inflateInternal(inflater, R.layout.footer_order_datail, root, attachToRoot, component);
    }
    @NonNull
    public static FooterOrderDatailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterOrderDatailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout gets no parent layout parameters and is
        // not attached anywhere.
        return ViewDataBinding.<FooterOrderDatailBinding>inflateInternal(inflater, R.layout.footer_order_datail, null, false, component);
    }
    public static FooterOrderDatailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterOrderDatailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from footer_order_datail and casts the result to
        // this binding type.
        return (FooterOrderDatailBinding)bind(component, view, R.layout.footer_order_datail);
    }
}

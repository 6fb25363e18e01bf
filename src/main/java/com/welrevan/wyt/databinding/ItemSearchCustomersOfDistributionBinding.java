/*
 * Holds typed views for the item_search_customers_of_distribution row: an address line, one action
 * group, two address texts and one action text. It also holds an int type and a CustomerModel
 * variable. The static inflate and bind methods create an instance from that layout or from an
 * already inflated view and pass it through the protected constructor. setType and setViewmodel
 * are abstract, so how a stored value reaches the views is decided by the subclass. The getters
 * return the last stored values, 0 and null at first.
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

import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;

public abstract class ItemSearchCustomersOfDistributionBinding extends ViewDataBinding {

    /**
     * 地址
     */
    @NonNull
    public final View addressLine;

    /**
     * 操作
     */
    @NonNull
    public final LinearLayout llPurchase;

    /**
     * One of the two address texts; no customer name view is exposed on this type.
     */
    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvAddress2;

    /**
     * 下单
     */
    @NonNull
    public final TextView tvPurchase1;

    /**
     * A plain int, so it is 0 until setType runs and never null.
     */
    @Bindable
    protected int mType;

    /**
     * Stays null until setViewmodel runs, and getViewmodel returns it as it is.
     */
    @Bindable
    protected CustomerModel mViewmodel;

    /**
     * Stores each view as the subclass passes it. The two TextView address arguments share a type,
     * so swapping them would compile but exchange their roles.
     */
    protected ItemSearchCustomersOfDistributionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View addressLine, LinearLayout llPurchase, TextView tvAddress1,
        TextView tvAddress2, TextView tvPurchase1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLine = addressLine;
        this.llPurchase = llPurchase;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvPurchase1 = tvPurchase1;
    }

    /**
     * Abstract, so whether the type affects the row is up to the subclass.
     */
    public abstract void setType(int type);

    public int getType() {
        return mType;
    }

    public abstract void setViewmodel(@Nullable CustomerModel viewmodel);

    @Nullable
    public CustomerModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Use this form for list rows and fragments. With attachToRoot false the view is not added to
     * the root.
     */
    @NonNull
    public static ItemSearchCustomersOfDistributionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragments and RecyclerView Adapters. For
     * Activities, use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSearchCustomersOfDistributionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchCustomersOfDistributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_customers_of_distribution, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ItemSearchCustomersOfDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} for Activities. For Fragments and RecyclerView Adapters, use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemSearchCustomersOfDistributionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Fixes root to null and attachToRoot to false, which is the parentless case of the
        // four-argument form.
        return (ItemSearchCustomersOfDistributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_customers_of_distribution, null, false, component);
    }

    /**
     * Wraps an existing view from item_search_customers_of_distribution instead of inflating a new
     * one.
     */
    public static ItemSearchCustomersOfDistributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemSearchCustomersOfDistributionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Uses the given component instead of the default one.
        return (ItemSearchCustomersOfDistributionBinding)bind(component, view, R.layout.item_search_customers_of_distribution);
    }
}

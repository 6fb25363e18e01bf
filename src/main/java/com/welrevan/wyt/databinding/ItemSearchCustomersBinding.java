/*
 * Holds typed views for the item_search_customers row and the two variables it binds, an int type
 * and a CustomerModel. The static inflate and bind methods create an instance either from the
 * layout or from an existing view. The subclass finds the views and passes them in through the
 * protected constructor. Callers set the CustomerModel with setViewmodel, and the subclass then
 * writes the customer name, address and distance into the row. getType and getViewmodel return the
 * last values set, which are 0 and null before any setter runs.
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

/**
 * Exposes only the views that have ids. The customer name view and the root are held privately by
 * the subclass.
 */
public abstract class ItemSearchCustomersBinding extends ViewDataBinding {

    /**
     * 地址
     */
    @NonNull
    public final View addressLine;

    /**
     * 挂账设置
     */
    @NonNull
    public final TextView guaZhangSetting;

    /**
     * 操作
     */
    @NonNull
    public final LinearLayout llPurchase;

    /**
     * 操作
     */
    @NonNull
    public final LinearLayout llPurchase2;

    /**
     * In ItemSearchCustomersBindingImpl this shows the model's address, and tvAddress2 shows its
     * distance string.
     */
    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvAddress2;

    /**
     * Has an id but no bound value, so its text comes from the layout or from caller code.
     */
    @NonNull
    public final TextView tvCustCredit;

    /**
     * 营业执照
     */
    @NonNull
    public final TextView tvCustLicence;

    /**
     * 计划单
     */
    @NonNull
    public final TextView tvPurchase1;

    /**
     * 下单
     */
    @NonNull
    public final TextView tvPurchase2;

    /**
     * 记录
     */
    @NonNull
    public final TextView tvPurchase3;

    /**
     * Action text with no bound value, reached only through this field.
     */
    @NonNull
    public final TextView tvPurchase4;

    /**
     * 查看详情
     */
    @NonNull
    public final TextView tvPurchase5;

    /**
     * 销售变化
     */
    @NonNull
    public final TextView tvPurchase6;

    /**
     * 多维走势
     */
    @NonNull
    public final TextView tvPurchase7;

    /**
     * A plain int, so it reads 0 until setType is called and can never be null.
     */
    @Bindable
    protected int mType;

    /**
     * Model for the row. The subclass reads its name, status, address and distance when it binds.
     */
    @Bindable
    protected CustomerModel mViewmodel;

    /**
     * Stores each view as the subclass passes it. The argument order must match the field order
     * exactly, because most arguments are TextViews and a swap would compile yet bind the wrong
     * view.
     */
    protected ItemSearchCustomersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View addressLine, TextView guaZhangSetting, LinearLayout llPurchase,
        LinearLayout llPurchase2, TextView tvAddress1, TextView tvAddress2,
        TextView tvCustCredit, TextView tvCustLicence, TextView tvPurchase1,
        TextView tvPurchase2, TextView tvPurchase3, TextView tvPurchase4, TextView tvPurchase5,
        TextView tvPurchase6, TextView tvPurchase7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLine = addressLine;
        this.guaZhangSetting = guaZhangSetting;
        this.llPurchase = llPurchase;
        this.llPurchase2 = llPurchase2;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvCustCredit = tvCustCredit;
        this.tvCustLicence = tvCustLicence;
        this.tvPurchase1 = tvPurchase1;
        this.tvPurchase2 = tvPurchase2;
        this.tvPurchase3 = tvPurchase3;
        this.tvPurchase4 = tvPurchase4;
        this.tvPurchase5 = tvPurchase5;
        this.tvPurchase6 = tvPurchase6;
        this.tvPurchase7 = tvPurchase7;
    }

    /**
     * Abstract, so whether a new type changes the row is up to the subclass.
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
     * Use this form for list rows and fragments. The root only supplies layout parameters unless
     * attachToRoot is true.
     */
    @NonNull
    public static ItemSearchCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragments and RecyclerView Adapters. For
     * Activities, use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSearchCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchCustomersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_customers, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static ItemSearchCustomersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} for Activities. For Fragments and RecyclerView Adapters, use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemSearchCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchCustomersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_customers, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_search_customers instead of creating a new one.
     */
    public static ItemSearchCustomersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemSearchCustomersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchCustomersBinding)bind(component, view, R.layout.item_search_customers);
    }
}

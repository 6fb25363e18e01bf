/*
 * Declares the view handles for the activity_sales_credit_add_customer layout: the empty and
 * loading panels, keyword editor, list, search row, refresh layout and text views. It also holds
 * the SalesCreditAddCustomerViewModel variable. The static inflate and bind helpers create or
 * attach the binding for that layout and cast it to this type. setViewmodel is left abstract for
 * an implementation to provide.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SalesCreditAddCustomerViewModel;

public abstract class ActivitySalesCreditAddCustomerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final ConstraintLayout clLoading;
    @NonNull
    public final CustomEditText etKeyword;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvSearch;
    /**
     * Read by getViewmodel; it is written by the setViewmodel implementation.
     */
    @Bindable
    protected SalesCreditAddCustomerViewModel mViewmodel;

    /**
     * Each view argument is stored in the matching final field without any null check, so the
     * caller must pass views already mapped from the layout.
     */
    protected ActivitySalesCreditAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clEmpty
        , ConstraintLayout clLoading
        , CustomEditText etKeyword
        , ImageView ivLoading
        , RecyclerView list
        , LinearLayout llSearch
        , SmartRefreshLayout refreshLayout
        , TextView tv
        , TextView tvEmpty
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmpty = clEmpty;
        this.clLoading = clLoading;
        this.etKeyword = etKeyword;
        this.ivLoading = ivLoading;
        this.list = list;
        this.llSearch = llSearch;
        this.refreshLayout = refreshLayout;
        this.tv = tv;
        this.tvEmpty = tvEmpty;
        this.tvSearch = tvSearch;
    }
    public abstract void setViewmodel(@Nullable SalesCreditAddCustomerViewModel viewmodel);
    @Nullable
    public SalesCreditAddCustomerViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * root may be null. The layout is added to root only when attachToRoot is true; otherwise the
     * caller attaches the returned view.
     */
    @NonNull
    public static ActivitySalesCreditAddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalesCreditAddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This form takes an explicit component; the other overloads pass DataBindingUtil's
        // default one.
        return (ActivitySalesCreditAddCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sales_credit_add_customer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySalesCreditAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalesCreditAddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (ActivitySalesCreditAddCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sales_credit_add_customer, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySalesCreditAddCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySalesCreditAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the binding that belongs to this layout before the
        // cast.
        return (ActivitySalesCreditAddCustomerBinding)bind(component, view, R.layout.activity_sales_credit_add_customer);
    }
}

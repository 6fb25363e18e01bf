/*
 * Declares the view fields and static factories for the customer search layout
 * activity_sales_credit_search_customer, bound to a SalesCreditSearchCustomerViewModel. A concrete
 * subclass implements setViewmodel and the rebinding. The inflate and bind methods create or
 * attach that subclass through ViewDataBinding and DataBindingUtil.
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
import com.welrevan.wyt.mvvm.vm.SalesCreditSearchCustomerViewModel;

public abstract class ActivitySalesCreditSearchCustomerBinding extends ViewDataBinding {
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
     * Holds the view model passed to the subclass's setViewmodel; getViewmodel returns it
     * unchanged.
     */
    @Bindable
    protected SalesCreditSearchCustomerViewModel mViewmodel;

    /**
     * Receives views already located by the subclass. _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected ActivitySalesCreditSearchCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clEmpty, ConstraintLayout clLoading, CustomEditText etKeyword, ImageView ivLoading
        , RecyclerView list, LinearLayout llSearch, SmartRefreshLayout refreshLayout, TextView tv
        , TextView tvEmpty, TextView tvSearch) {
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

    /**
     * Implementations store the model and schedule a rebind; null is allowed.
     */
    public abstract void setViewmodel(@Nullable SalesCreditSearchCustomerViewModel viewmodel);

    @Nullable
    public SalesCreditSearchCustomerViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySalesCreditSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalesCreditSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the result, which fails if the layout's root is not bound
        // to this binding type.
        return (ActivitySalesCreditSearchCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sales_credit_search_customer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySalesCreditSearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalesCreditSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivitySalesCreditSearchCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sales_credit_search_customer, null, false, component);
    }
    /**
     * Attaches a binding to a view tree that was already inflated from this layout, using the
     * default component.
     */
    public static ActivitySalesCreditSearchCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySalesCreditSearchCustomerBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivitySalesCreditSearchCustomerBinding)bind(component, view, R.layout.activity_sales_credit_search_customer);
    }
}

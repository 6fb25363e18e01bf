/*
 * Declares the typed view holder for the activity_customer_online_repaying_list layout: nine view
 * references fixed at construction, plus a bindable CustomerOnlineRepayingViewModel slot. The
 * static inflate and bind methods resolve to ViewDataBinding.inflateInternal or bind with that
 * layout id, using the default binding component when none is given. setViewmodel is left abstract
 * for a subclass to implement.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel;

public abstract class ActivityCustomerOnlineRepayingListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.TextView invalidProductNum;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView moneyIndicator;
    @NonNull
    public final android.widget.LinearLayout payBtn;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView selNum;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.widget.RelativeLayout tip;
    /**
     * Stored by the subclass's setViewmodel; getViewmodel returns it as is, and it is null until
     * one is set.
     */
    @Bindable
    protected CustomerOnlineRepayingViewModel mViewmodel;

    /**
     * _localFieldCount is how many observable fields the subclass can register. The views arrive
     * already resolved and are only stored.
     */
    protected ActivityCustomerOnlineRepayingListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amount
        , android.widget.TextView invalidProductNum
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView moneyIndicator
        , android.widget.LinearLayout payBtn
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView selNum
        , android.widget.Space space
        , android.widget.RelativeLayout tip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.invalidProductNum = invalidProductNum;
        this.list = list;
        this.moneyIndicator = moneyIndicator;
        this.payBtn = payBtn;
        this.refreshLayout = refreshLayout;
        this.selNum = selNum;
        this.space = space;
        this.tip = tip;
    }

    public abstract void setViewmodel(@Nullable CustomerOnlineRepayingViewModel viewmodel);

    @Nullable
    public CustomerOnlineRepayingViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityCustomerOnlineRepayingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as an untyped Object, and the non-deprecated
     * ones delegate to them.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerOnlineRepayingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustomerOnlineRepayingListBinding>inflateInternal(inflater, R.layout.activity_customer_online_repaying_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomerOnlineRepayingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerOnlineRepayingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustomerOnlineRepayingListBinding>inflateInternal(inflater, R.layout.activity_customer_online_repaying_list, null, false, component);
    }
    @NonNull
    public static ActivityCustomerOnlineRepayingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerOnlineRepayingListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCustomerOnlineRepayingListBinding)bind(component, view, R.layout.activity_customer_online_repaying_list);
    }
}

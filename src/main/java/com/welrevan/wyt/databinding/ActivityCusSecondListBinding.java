/*
 * Holds the typed view references and the bindable view-model slot for the
 * activity_cus_second_list layout, along with static factories that inflate the layout or bind an
 * already inflated view. A subclass supplies setViewmodel and the logic that moves view-model
 * values into these views. The factories without a component argument pass DataBindingUtil's
 * default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusListSecondViewModel;

public abstract class ActivityCusSecondListBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText etKeyword;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlScrollstate;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvMerPosition;
    @NonNull
    public final TextView tvMerTotal;
    /**
     * Set only through setViewmodel in a subclass; getViewmodel returns null until then.
     */
    @Bindable
    protected CusListSecondViewModel mViewmodel;
    /**
     * The views arrive already resolved from the layout, and _localFieldCount tells the base class
     * how many observable fields the subclass will watch.
     */
    protected ActivityCusSecondListBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinator, EditText etKeyword, ImageView ivTop, RecyclerView list, LinearLayout llToolbar, SmartRefreshLayout refreshLayout, RelativeLayout rlScrollstate, Toolbar toolbar, TextView tvMerPosition, TextView tvMerTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.etKeyword = etKeyword;
        this.ivTop = ivTop;
        this.list = list;
        this.llToolbar = llToolbar;
        this.refreshLayout = refreshLayout;
        this.rlScrollstate = rlScrollstate;
        this.toolbar = toolbar;
        this.tvMerPosition = tvMerPosition;
        this.tvMerTotal = tvMerTotal;
    }
    public abstract void setViewmodel(@Nullable CusListSecondViewModel viewmodel);
    @Nullable
    public CusListSecondViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityCusSecondListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCusSecondListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_cus_second_list against the given parent. When attachToRoot is false,
        // the parent only supplies layout parameters.
        return ViewDataBinding.<ActivityCusSecondListBinding>inflateInternal(inflater, R.layout.activity_cus_second_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCusSecondListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCusSecondListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityCusSecondListBinding>inflateInternal(inflater, R.layout.activity_cus_second_list, null, false, component);
    }
    public static ActivityCusSecondListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCusSecondListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_cus_second_list layout; the layout id tells the
        // base class which binding to create for it.
        return (ActivityCusSecondListBinding)bind(component, view, R.layout.activity_cus_second_list);
    }
}

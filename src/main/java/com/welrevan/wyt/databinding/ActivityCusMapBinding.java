/*
 * Declares the typed binding for the activity_cus_map layout. It holds final references to the
 * layout's map container, Baidu MapView, refresh layout, list and text views, plus the bindable
 * CusMapViewModel. The static inflate methods inflate R.layout.activity_cus_map through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated view; each
 * overload without a component passes DataBindingUtil.getDefaultComponent(). The class is abstract
 * with a protected constructor, so callers obtain an instance only through inflate or bind. The
 * concrete subclass supplies setViewmodel and pushes view model values into the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusMapViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class ActivityCusMapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMap;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final MapView mvBaidu;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvBranch;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvKeyword;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final View vSpace;
    /**
     * Written only by the subclass's setViewmodel; it stays null until one is set, so getViewmodel
     * can return null.
     */
    @Bindable
    protected CusMapViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the map
     * implementation passes 2. The views come from the subclass's mapped bindings array, in the
     * parameter order shown.
     */
    protected ActivityCusMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flMap, RecyclerView list, LinearLayout llList, LinearLayout llSearch,
            MapView mvBaidu, SmartRefreshLayout refreshLayout, TextView tvBranch, TextView tvConfirm,
            TextView tvKeyword, TextView tvSearch, View vSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMap = flMap;
        this.list = list;
        this.llList = llList;
        this.llSearch = llSearch;
        this.mvBaidu = mvBaidu;
        this.refreshLayout = refreshLayout;
        this.tvBranch = tvBranch;
        this.tvConfirm = tvConfirm;
        this.tvKeyword = tvKeyword;
        this.tvSearch = tvSearch;
        this.vSpace = vSpace;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is allowed.
     */
    public abstract void setViewmodel(@Nullable CusMapViewModel viewmodel);

    @Nullable
    public CusMapViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; root may be null, in which case
     * no parent layout params apply.
     */
    @NonNull
    public static ActivityCusMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCusMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCusMapBinding>inflateInternal(inflater, R.layout.activity_cus_map, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, because the delegate passes a null root and
     * false.
     */
    @NonNull
    public static ActivityCusMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCusMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCusMapBinding>inflateInternal(inflater, R.layout.activity_cus_map, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_cus_map layout; the result is cast to this
     * type.
     */
    public static ActivityCusMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCusMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCusMapBinding)bind(component, view, R.layout.activity_cus_map);
    }
}

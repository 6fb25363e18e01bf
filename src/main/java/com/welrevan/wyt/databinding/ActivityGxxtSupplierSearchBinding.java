/*
 * Typed handle for the supplier search layout. It exposes the keyword edit text, the clear icon,
 * the result list, the search bar, the refresh layout, a tag flow layout of words and a TextView,
 * plus the bound search view model. The static inflate and bind methods resolve everything through
 * the data binding library with the activity_gxxt_supplier_search layout. They return the concrete
 * subclass, which implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ActivityGxxtSupplierSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.welrevan.b2b.platform.customview.CustomEditText etKeyword;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tflWords;
    @NonNull
    public final android.widget.TextView tvMine;
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.GXXTSupplierSearchViewModel mViewmodel;

    /**
     * The view arguments come from the bindings array assembled by the subclass. _localFieldCount
     * sets how many observable fields may be watched.
     */
    protected ActivityGxxtSupplierSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.welrevan.b2b.platform.customview.CustomEditText etKeyword, android.widget.ImageView ivClear,
        androidx.recyclerview.widget.RecyclerView list, android.widget.LinearLayout llSearch,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        com.zhy.view.flowlayout.TagFlowLayout tflWords, android.widget.TextView tvMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.ivClear = ivClear;
        this.list = list;
        this.llSearch = llSearch;
        this.refreshLayout = refreshLayout;
        this.tflWords = tflWords;
        this.tvMine = tvMine;
    }
    /**
     * Implementations store the view model, mark it dirty and request a rebind rather than
     * updating views at once.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTSupplierSearchViewModel viewmodel);
    @Nullable
    public com.welrevan.wyt.mvvm.vm.GXXTSupplierSearchViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityGxxtSupplierSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; otherwise root can still supply layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxtSupplierSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the library maps this layout resource to this binding type.
        return (ActivityGxxtSupplierSearchBinding)androidx.databinding.ViewDataBinding.<ActivityGxxtSupplierSearchBinding>inflateInternal(inflater, R.layout.activity_gxxt_supplier_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGxxtSupplierSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated hierarchy stays detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxtSupplierSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGxxtSupplierSearchBinding)androidx.databinding.ViewDataBinding.<ActivityGxxtSupplierSearchBinding>inflateInternal(inflater, R.layout.activity_gxxt_supplier_search, null, false, component);
    }
    public static ActivityGxxtSupplierSearchBinding bind(@NonNull android.view.View view) {
        // Wraps a hierarchy of this layout that is already inflated rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGxxtSupplierSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The component argument is passed on as given.
        return (ActivityGxxtSupplierSearchBinding)bind(component, view, R.layout.activity_gxxt_supplier_search);
    }
}

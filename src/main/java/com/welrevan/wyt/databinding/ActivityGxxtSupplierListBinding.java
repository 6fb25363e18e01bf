/*
 * Declares the typed handle for the supplier list layout. It holds public final references to the
 * list, the search bar, the toolbar container, the refresh layout, the toolbar and the keyword
 * TextView, plus the bound view model. Its static inflate and bind methods all go through the data
 * binding library with the activity_gxxt_supplier_list layout resource. The library returns the
 * concrete subclass, which implements setViewmodel and fills these fields through the protected
 * constructor.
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

public abstract class ActivityGxxtSupplierListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvKeyword;
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.GXXTSupplierListViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     * The view arguments are already resolved from the inflated layout.
     */
    protected ActivityGxxtSupplierListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView list, android.widget.LinearLayout llSearch,
        android.widget.LinearLayout llToolbar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.llSearch = llSearch;
        this.llToolbar = llToolbar;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvKeyword = tvKeyword;
    }
    /**
     * Implementations store the view model, mark it dirty and schedule a rebind rather than
     * updating views at once.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTSupplierListViewModel viewmodel);
    @Nullable
    public com.welrevan.wyt.mvvm.vm.GXXTSupplierListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityGxxtSupplierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil. With attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxtSupplierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; the cast holds because the library maps this layout
        // resource to this binding type.
        return (ActivityGxxtSupplierListBinding)androidx.databinding.ViewDataBinding.<ActivityGxxtSupplierListBinding>inflateInternal(inflater, R.layout.activity_gxxt_supplier_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGxxtSupplierListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxtSupplierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGxxtSupplierListBinding)androidx.databinding.ViewDataBinding.<ActivityGxxtSupplierListBinding>inflateInternal(inflater, R.layout.activity_gxxt_supplier_list, null, false, component);
    }
    public static ActivityGxxtSupplierListBinding bind(@NonNull android.view.View view) {
        // Binds a view hierarchy that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGxxtSupplierListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityGxxtSupplierListBinding)bind(component, view, R.layout.activity_gxxt_supplier_list);
    }
}

/*
 * Declares the typed binding for the history-supplier layout. It keeps final references to the
 * product image, the list, the refresh container and three text views, plus the current view
 * model. Static factories either inflate the layout or bind a view that already exists. The
 * concrete binding passes the view references through the constructor and implements setViewmodel,
 * where replacing the model marks it dirty and requests a rebind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTHistorySupplierViewModel;

public abstract class ActivityGxxtHistorySupplierBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView ivMer;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvManufacturer;
    @NonNull
    public final TextView tvMerTitle;
    @NonNull
    public final TextView tvProdspecification;
    /**
     * Marked bindable so that a property-change notice can be raised when the model is replaced.
     * The model is read back through getViewmodel.
     */
    @Bindable
    protected GXXTHistorySupplierViewModel mViewmodel;
    /**
     * The local field count tells the base class how many observable objects the subclass may
     * register listeners on.
     */
    protected ActivityGxxtHistorySupplierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView ivMer
        , RecyclerView list
        , SmartRefreshLayout refreshLayout
        , TextView tvManufacturer
        , TextView tvMerTitle
        , TextView tvProdspecification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMer = ivMer;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.tvManufacturer = tvManufacturer;
        this.tvMerTitle = tvMerTitle;
        this.tvProdspecification = tvProdspecification;
    }
    public abstract void setViewmodel(@Nullable GXXTHistorySupplierViewModel viewmodel);
    @Nullable
    public GXXTHistorySupplierViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityGxxtHistorySupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxtHistorySupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns the binding for its root.
        // attachToRoot behaves as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityGxxtHistorySupplierBinding>inflateInternal(inflater, R.layout.activity_gxxt_history_supplier, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGxxtHistorySupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxtHistorySupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the root.
        return ViewDataBinding.<ActivityGxxtHistorySupplierBinding>inflateInternal(inflater, R.layout.activity_gxxt_history_supplier, null, false, component);
    }
    @NonNull
    public static ActivityGxxtHistorySupplierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxtHistorySupplierBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout resource and casts the result to
        // this type.
        return (ActivityGxxtHistorySupplierBinding)bind(component, view, R.layout.activity_gxxt_history_supplier);
    }
}

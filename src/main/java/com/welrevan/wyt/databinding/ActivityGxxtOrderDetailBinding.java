/*
 * Holds typed references to the four views of the activity_gxxt_order_detail layout that other
 * code uses, plus the GXXTOrderDetailViewModel that drives them. Each inflate or bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which inflates or wraps that layout and returns the result typed as this class.
 * ActivityGxxtOrderDetailBindingImpl extends it and supplies setViewmodel along with the view
 * updates; this class only stores the references and the viewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel;

public abstract class ActivityGxxtOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyViewImg;
    @NonNull
    public final TextView emptyViewTxt;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView submit;
    /**
     * Written by ActivityGxxtOrderDetailBindingImpl.setViewmodel and read there during binding and
     * on clicks; it is null until set.
     */
    @Bindable
    protected GXXTOrderDetailViewModel mViewmodel;

    /**
     * ActivityGxxtOrderDetailBindingImpl calls this with the mapped views in this exact order and
     * passes 1 as the local field count.
     */
    protected ActivityGxxtOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyViewImg, TextView emptyViewTxt, RecyclerView list, TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewImg = emptyViewImg;
        this.emptyViewTxt = emptyViewTxt;
        this.list = list;
        this.submit = submit;
    }

    public abstract void setViewmodel(@Nullable GXXTOrderDetailViewModel viewmodel);

    @Nullable
    public GXXTOrderDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityGxxtOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGxxtOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gxxt_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no layout parameters from a container are applied.
     */
    @NonNull
    public static ActivityGxxtOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGxxtOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gxxt_order_detail, null, false, component);
    }

    /**
     * The view must be the root of a hierarchy inflated from activity_gxxt_order_detail.
     */
    @NonNull
    public static ActivityGxxtOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGxxtOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGxxtOrderDetailBinding)bind(component, view, R.layout.activity_gxxt_order_detail);
    }
}

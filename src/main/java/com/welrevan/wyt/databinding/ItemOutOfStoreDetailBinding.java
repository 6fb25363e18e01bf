/*
 * Declares the binding type for a swipeable out-of-store detail row: a SwipeLayout root, a
 * right-hand menu view and an included content binding. It also holds the
 * OutOfStoreDetailViewModel set on the row. Its static inflate and bind helpers all resolve to
 * R.layout.item_out_of_store_detail. The subclass the runtime creates decides when swiping is
 * enabled and drives the included binding.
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

public abstract class ItemOutOfStoreDetailBinding extends ViewDataBinding {

    /**
     * Binding of the included content layout; the subclass forwards invalidation, pending checks,
     * the lifecycle owner and execution to it.
     */
    public final com.welrevan.wyt.databinding.ItemOutOfStoreDetailContentBinding smContentView;
    /**
     * The right-hand menu view, held so callers can reach it; the subclass binds nothing to it.
     */
    public final android.view.View smMenuViewRight;
    /**
     * The root swipe container, whose swipe enabling follows the view model's isEditStatus value.
     */
    public final com.welrevan.wyt.widget.SwipeLayout sml;

    /**
     * Written only by the subclass's setViewmodelglobal, which also schedules a rebind; read back
     * by getViewmodelglobal.
     */
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel mViewmodelglobal;

    protected ItemOutOfStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welrevan.wyt.databinding.ItemOutOfStoreDetailContentBinding smContentView
        , android.view.View smMenuViewRight
        , com.welrevan.wyt.widget.SwipeLayout sml) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smContentView = smContentView;
        this.smMenuViewRight = smMenuViewRight;
        this.sml = sml;
    }
    public abstract void setViewmodelglobal(@Nullable com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel viewmodelglobal);

    @Nullable
    public com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel getViewmodelglobal() {
        return mViewmodelglobal;
    }

    /**
     * The inflate forms without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static ItemOutOfStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutOfStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOutOfStoreDetailBinding)ViewDataBinding.<ItemOutOfStoreDetailBinding>inflateInternal(inflater, R.layout.item_out_of_store_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOutOfStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutOfStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOutOfStoreDetailBinding)ViewDataBinding.<ItemOutOfStoreDetailBinding>inflateInternal(inflater, R.layout.item_out_of_store_detail, null, false, component);
    }
    public static ItemOutOfStoreDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOutOfStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOutOfStoreDetailBinding)bind(component, view, R.layout.item_out_of_store_detail);
    }
}

/*
 * Declares the binding type for the out-of-store item layout. It holds the one view addressed by
 * id, a delete icon, along with the bean behind the row. Its static inflate and bind helpers all
 * resolve to R.layout.item_out_of_store and return the subclass that the data binding runtime
 * creates for that layout.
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
import com.welrevan.wyt.cgi.data.StockOutProdResult;

public abstract class ItemOutOfStoreBinding extends ViewDataBinding {

    /**
     * The delete icon, passed in by the subclass constructor from its binding slot; callers can
     * attach handlers here.
     */
    public final android.widget.ImageView outOfStoreDel;

    /**
     * Read by getViewmodel and written only through the subclass's setViewmodel, which also
     * schedules a rebind.
     */
    @Bindable
    protected StockOutProdResult.DataBean.ListBean mViewmodel;

    protected ItemOutOfStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView outOfStoreDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outOfStoreDel = outOfStoreDel;
    }
    public abstract void setViewmodel(@Nullable StockOutProdResult.DataBean.ListBean viewmodel);

    @Nullable
    public StockOutProdResult.DataBean.ListBean getViewmodel() {
        return mViewmodel;
    }

    /**
     * The inflate forms without a component argument pass DataBindingUtil's default component.
     */
    @NonNull
    public static ItemOutOfStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutOfStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOutOfStoreBinding)ViewDataBinding.<ItemOutOfStoreBinding>inflateInternal(inflater, R.layout.item_out_of_store, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOutOfStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutOfStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOutOfStoreBinding)ViewDataBinding.<ItemOutOfStoreBinding>inflateInternal(inflater, R.layout.item_out_of_store, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from item_out_of_store instead of inflating a
     * new one.
     */
    public static ItemOutOfStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOutOfStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOutOfStoreBinding)bind(component, view, R.layout.item_out_of_store);
    }
}

/*
 * Abstract binding for the activity_find_order_detail layout. It exposes the two date pickers, the
 * list and the refresh layout, and holds two bindable variables: an order-detail DataBean and a
 * FindOrderDetailViewModel. Subclasses implement the setters so that storing a value also
 * schedules a rebind. The getters only return the stored fields. The static inflate and bind
 * overloads resolve to ViewDataBinding calls for this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult;
import com.welrevan.wyt.mvvm.vm.FindOrderDetailViewModel;

public abstract class ActivityFindOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final DatePickerTextView end;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final DatePickerTextView start;

    /**
     * The subclass passes the views it has located. The order here is end, list, refreshLayout,
     * start, which a subclass must keep when it casts the slots.
     */
    protected ActivityFindOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DatePickerTextView end
        , RecyclerView list
        , SmartRefreshLayout refreshLayout
        , DatePickerTextView start
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.end = end;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.start = start;
    }


    /**
     * In ActivityFindOrderDetailBindingImpl this stores the bean, marks bit 0x8 and requests a
     * rebind of the integral text.
     */
    public abstract void setBean(@Nullable MerchandiseOrderDetailResult.DataBean bean);

    /**
     * Get the bean.
     */
    @Nullable
    public MerchandiseOrderDetailResult.DataBean getBean() {
        // Returns the stored field without starting a binding pass. It is null until setBean has
        // been called.
        return mBean;
    }

    public abstract void setViewmodel(@Nullable FindOrderDetailViewModel viewmodel);

    /**
     * Get the viewmodel.
     */
    @Nullable
    public FindOrderDetailViewModel getViewmodel() {
        return mViewmodel;
    }
    @Bindable
    protected MerchandiseOrderDetailResult.DataBean mBean;
    @Bindable
    protected FindOrderDetailViewModel mViewmodel;

    @NonNull
    public static ActivityFindOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed straight to inflateInternal, so attaching depends on
        // the caller.
        return ViewDataBinding.<ActivityFindOrderDetailBinding>inflateInternal(inflater, R.layout.activity_find_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFindOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityFindOrderDetailBinding>inflateInternal(inflater, R.layout.activity_find_order_detail, null, false, component);
    }
    public static ActivityFindOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFindOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the result is cast to this binding type.
        return (ActivityFindOrderDetailBinding)bind(component, view, R.layout.activity_find_order_detail);
    }}

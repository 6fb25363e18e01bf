/*
 * Declares the view handles and the view-model slot for the sales-man visit search layout, and
 * offers static factories that inflate or bind that layout through ViewDataBinding. A concrete
 * subclass fills these fields and implements setViewmodel. The factories without a component
 * argument pass DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * All view fields are final and are set once by the constructor, from views the subclass picks out
 * of the mapped layout.
 */
public abstract class ActivitySearchPlaceSalesManVisitBinding extends ViewDataBinding {

    @NonNull
    public final TextView departmentName;

    @NonNull
    public final com.welrevan.b2b.platform.customview.DatePickerTextView end;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.welrevan.b2b.platform.customview.DatePickerTextView start;

    @Bindable
    protected com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel mViewmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected ActivitySearchPlaceSalesManVisitBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView departmentName, com.welrevan.b2b.platform.customview.DatePickerTextView end,
        androidx.recyclerview.widget.RecyclerView list,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        com.welrevan.b2b.platform.customview.DatePickerTextView start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departmentName = departmentName;
        this.end = end;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.start = start;
    }

    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel viewmodel);

    @Nullable
    public com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivitySearchPlaceSalesManVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchPlaceSalesManVisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent with false inflates the layout detached, so the root is not added
        // to any view group.
        return ViewDataBinding.<ActivitySearchPlaceSalesManVisitBinding>inflateInternal(inflater, R.layout.activity_search_place_sales_man_visit, null, false, component);
    }

    @NonNull
    public static ActivitySearchPlaceSalesManVisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchPlaceSalesManVisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchPlaceSalesManVisitBinding>inflateInternal(inflater, R.layout.activity_search_place_sales_man_visit, root, attachToRoot, component);
    }

    public static ActivitySearchPlaceSalesManVisitBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchPlaceSalesManVisitBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast holds only if the view came from this
        // layout.
        return (ActivitySearchPlaceSalesManVisitBinding)bind(component, view, R.layout.activity_search_place_sales_man_visit);
    }
}

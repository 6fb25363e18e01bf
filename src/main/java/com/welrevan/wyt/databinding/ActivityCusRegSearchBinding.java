/*
 * Declares the typed binding for the activity_cus_reg_search layout. It holds final references to
 * the start and end DatePickerTextViews, a SmartRefreshLayout and a RecyclerView, plus the
 * bindable CusRegSearchViewModel. The static inflate methods inflate
 * R.layout.activity_cus_reg_search through ViewDataBinding.inflateInternal, and the bind methods
 * wrap an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass must
 * implement setViewmodel and the view updates.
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
import com.welrevan.wyt.mvvm.vm.CusRegSearchViewModel;

/**
 * Callers get instances only through inflate or bind, because the class is abstract and the
 * constructor is protected.
 */
public abstract class ActivityCusRegSearchBinding extends ViewDataBinding {
    @NonNull
    public final DatePickerTextView dptvEnd;
    @NonNull
    public final DatePickerTextView dptvStart;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Assigned only by a subclass's setViewmodel; null until then, so getViewmodel may return
     * null.
     */
    @Bindable
    protected CusRegSearchViewModel mViewmodel;

    /**
     * The observable slot count and the four views are supplied by the concrete subclass.
     */
    protected ActivityCusRegSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DatePickerTextView dptvEnd, DatePickerTextView dptvStart, SmartRefreshLayout refreshLayout,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dptvEnd = dptvEnd;
        this.dptvStart = dptvStart;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable CusRegSearchViewModel viewmodel);

    @Nullable
    public CusRegSearchViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot true the inflated tree becomes a child of root; a null root means no
     * parent layout params.
     */
    @NonNull
    public static ActivityCusRegSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCusRegSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCusRegSearchBinding>inflateInternal(inflater, R.layout.activity_cus_reg_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, because the delegate passes a null root and false.
     */
    @NonNull
    public static ActivityCusRegSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCusRegSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCusRegSearchBinding>inflateInternal(inflater, R.layout.activity_cus_reg_search, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_cus_reg_search layout; the result is cast
     * to this type.
     */
    public static ActivityCusRegSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCusRegSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCusRegSearchBinding)bind(component, view, R.layout.activity_cus_reg_search);
    }
}

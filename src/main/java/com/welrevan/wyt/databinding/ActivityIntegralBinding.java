/*
 * Declares the binding for the activity_integral layout. It exposes an included container, a
 * RecyclerView list inside a SmartRefreshLayout, and a title bar as final fields, plus the
 * bindable view model. The inflate and bind overloads all resolve to this layout's resource id
 * through the data binding library. The subclass implements setViewmodel so that assigning a model
 * also queues a rebind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.IntegralViewModel;

public abstract class ActivityIntegralBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout include;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout title;

    /**
     * Only setViewmodel in the subclass writes this field, so getViewmodel returns whatever was
     * last set there, or null before that.
     */
    @Bindable
    protected IntegralViewModel mViewmodel;

    /**
     * The fields are assigned after the parent constructor returns, so they are final and non-null
     * for the life of the binding.
     */
    protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout include, RecyclerView list, SmartRefreshLayout refreshLayout,
            RelativeLayout title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    public abstract void setViewmodel(@Nullable IntegralViewModel viewmodel);

    @Nullable
    public IntegralViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on; root supplies layout parameters and becomes the parent
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Deprecated variant that takes an explicit component instead of the default one.
        return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
    }

    public static ActivityIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_integral layout for the library to
        // return a binding that fits this cast.
        return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
    }
}

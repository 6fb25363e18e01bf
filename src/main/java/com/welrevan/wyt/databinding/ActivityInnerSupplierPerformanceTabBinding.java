/*
 * Declares the binding for the activity_inner_supplier_performance_tab layout. It exposes the
 * layout's help image, tab indicator, title bar and view pager as final fields, along with the
 * bindable view model. Callers get an instance from an inflate overload or from bind. Each of
 * these passes this layout's resource id to the data binding library, and the concrete subclass
 * supplies setViewmodel. The four view fields are set once in the constructor, so they stay valid
 * for the binding's whole lifetime.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceTabViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityInnerSupplierPerformanceTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView help;

    @NonNull
    public final MagicIndicator tabs;

    @NonNull
    public final ConstraintLayout title;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected InnerSupplierPerformanceTabViewModel mViewmodel;

    protected ActivityInnerSupplierPerformanceTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView help, MagicIndicator tabs, ConstraintLayout title,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.help = help;
        this.tabs = tabs;
        this.title = title;
        this.viewPager = viewPager;
    }

    public abstract void setViewmodel(@Nullable InnerSupplierPerformanceTabViewModel viewmodel);

    @Nullable
    public InnerSupplierPerformanceTabViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityInnerSupplierPerformanceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil; with attachToRoot true the inflated
        // tree is added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInnerSupplierPerformanceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component variants are deprecated; the overloads without a component are the ones
        // meant for new callers.
        return ViewDataBinding.<ActivityInnerSupplierPerformanceTabBinding>inflateInternal(inflater, R.layout.activity_inner_supplier_performance_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInnerSupplierPerformanceTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInnerSupplierPerformanceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInnerSupplierPerformanceTabBinding>inflateInternal(inflater, R.layout.activity_inner_supplier_performance_tab, null, false, component);
    }

    public static ActivityInnerSupplierPerformanceTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInnerSupplierPerformanceTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an inflated
        // activity_inner_supplier_performance_tab layout, so that the library returns a binding of
        // this type for that layout id.
        return (ActivityInnerSupplierPerformanceTabBinding)bind(component, view, R.layout.activity_inner_supplier_performance_tab);
    }
}

/*
 * Declares the binding for a layout with a MagicIndicator tab strip, a ViewPager and a bindable
 * GXXTProductManagementTabViewModel. Its static inflate and bind helpers pass
 * R.layout.activity_product_management_tab to ViewDataBinding and return the concrete binding. The
 * overloads without a component use DataBindingUtil's default.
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
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTProductManagementTabViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityProductManagementTabBinding extends ViewDataBinding {
    /**
     * Non-null view references assigned once in the constructor and usable right after inflation.
     */
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected GXXTProductManagementTabViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots to keep.
     */
    protected ActivityProductManagementTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * The subclass decides whether setting the model also requests a rebind.
     */
    public abstract void setViewmodel(@Nullable GXXTProductManagementTabViewModel viewmodel);
    @Nullable
    public GXXTProductManagementTabViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityProductManagementTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityProductManagementTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this fixed layout id with the given parent and component.
        return ViewDataBinding.<ActivityProductManagementTabBinding>inflateInternal(inflater, R.layout.activity_product_management_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductManagementTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityProductManagementTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return ViewDataBinding.<ActivityProductManagementTabBinding>inflateInternal(inflater, R.layout.activity_product_management_tab, null, false, component);
    }
    public static ActivityProductManagementTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ActivityProductManagementTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast expects a view inflated from this layout.
        return (ActivityProductManagementTabBinding)bind(component, view, R.layout.activity_product_management_tab);
    }
}

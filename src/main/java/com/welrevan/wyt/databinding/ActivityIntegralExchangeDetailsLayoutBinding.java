/*
 * Typed access to the views of activity_integral_exchange_details_layout: a MagicIndicator, a
 * plain View and a ViewPager, plus a slot for an IntegralExChangeDetailsViewModel. The static
 * factories either inflate that layout or bind a view already built from it, all through
 * ViewDataBinding with R.layout.activity_integral_exchange_details_layout as the key. The object
 * returned is the subclass the data binding library maps to that layout, and it carries the view
 * model set later through setViewmodel.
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
import com.welrevan.wyt.mvvm.vm.IntegralExChangeDetailsViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityIntegralExchangeDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final View toolBar;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected IntegralExChangeDetailsViewModel mViewmodel;

    /**
     * Stored in argument order; the subclass passes tabLayout, then toolBar, then viewPager, and
     * since each has a different type here, a wrong order would fail the subclass's casts at run
     * time rather than at compile time.
     */
    protected ActivityIntegralExchangeDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator tabLayout, View toolBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    public static ActivityIntegralExchangeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so the shorter overload behaves the same as the
        // deprecated one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralExchangeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the root is added to the given parent; with false the parent
        // only supplies layout params.
        return ViewDataBinding.<ActivityIntegralExchangeDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_integral_exchange_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralExchangeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralExchangeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the root comes back detached and must be placed by the
        // caller.
        return ViewDataBinding.<ActivityIntegralExchangeDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_integral_exchange_details_layout, null, false, component);
    }

    public static ActivityIntegralExchangeDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralExchangeDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout.
        return (ActivityIntegralExchangeDetailsLayoutBinding)bind(component, view, R.layout.activity_integral_exchange_details_layout);
    }

    /**
     * Implemented by the subclass, which decides whether storing the model requests a rebind.
     */
    public abstract void setViewmodel(@Nullable IntegralExChangeDetailsViewModel viewmodel);

    @Nullable
    public IntegralExChangeDetailsViewModel getViewmodel() {
        return mViewmodel;
    }
}

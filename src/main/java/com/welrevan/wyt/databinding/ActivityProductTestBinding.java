/*
 * Declares the binding for a layout with a root ConstraintLayout, a MagicIndicator tab strip, a
 * ViewPager and a bindable ProductTestViewModel. Static inflate and bind helpers resolve
 * R.layout.activity_product_test through ViewDataBinding and return the concrete binding. The
 * overloads without a component fall back to DataBindingUtil's default.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ProductTestViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityProductTestBinding extends ViewDataBinding {
    /**
     * Non-null view references set once in the constructor and usable as soon as inflation
     * returns.
     */
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected ProductTestViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass keeps.
     */
    protected ActivityProductTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer
        , MagicIndicator tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * The subclass decides whether setting the model requests a rebind.
     */
    public abstract void setViewmodel(@Nullable ProductTestViewModel viewmodel);
    @Nullable
    public ProductTestViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityProductTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityProductTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this fixed layout id with the given parent and component.
        return ViewDataBinding.<ActivityProductTestBinding>inflateInternal(inflater, R.layout.activity_product_test, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityProductTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return ViewDataBinding.<ActivityProductTestBinding>inflateInternal(inflater, R.layout.activity_product_test, null, false, component);
    }
    public static ActivityProductTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ActivityProductTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects one from this layout.
        return (ActivityProductTestBinding)bind(component, view, R.layout.activity_product_test);
    }
}

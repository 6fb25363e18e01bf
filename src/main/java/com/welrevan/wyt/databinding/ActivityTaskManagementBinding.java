/*
 * Declares the binding for the task-management layout: four public views set once by the
 * constructor, and a bindable view model field that subclasses write through setViewmodel. The
 * static inflate overloads inflate R.layout.activity_task_management, and the bind overloads
 * attach to a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.TaskManagementViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTaskManagementBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout erpBindingTip;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final View title;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Read by getViewmodel and by subclasses; it stays null until setViewmodel assigns it.
     */
    @Bindable
    protected TaskManagementViewModel mViewmodel;

    protected ActivityTaskManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout erpBindingTip
        , MagicIndicator tabLayout
        , View title
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.erpBindingTip = erpBindingTip;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    public abstract void setViewmodel(@Nullable TaskManagementViewModel viewmodel);


    public TaskManagementViewModel getViewmodel() {
        return mViewmodel;
    }




    @NonNull
    public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the four-argument overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskManagementBinding>inflateInternal(inflater, R.layout.activity_task_management, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot set to false, so the caller must add the
        // returned root view to a hierarchy itself.
        return ViewDataBinding.<ActivityTaskManagementBinding>inflateInternal(inflater, R.layout.activity_task_management, null, false, component);
    }
    public static ActivityTaskManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for view using this layout id and casts the result to this type.
        return (ActivityTaskManagementBinding)bind(component, view, R.layout.activity_task_management);
    }
}

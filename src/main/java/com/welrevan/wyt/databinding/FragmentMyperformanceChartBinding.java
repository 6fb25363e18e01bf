/*
 * Base binding for the fragment_myperformance_chart layout. It holds the included two-line chart
 * binding and a bindable LineChartMyPerformanceModel, and it offers inflate and bind factories. A
 * subclass supplies setViewmodel. The factories pass the layout id to the data binding library,
 * which builds the matching concrete binding.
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
import com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel;

public abstract class FragmentMyperformanceChartBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTwoLineChartBinding lineChart;

    /**
     * Read by getViewmodel and assigned by the subclass's setViewmodel.
     */
    @Bindable
    protected LineChartMyPerformanceModel mViewmodel;

    /**
     * The local field count tells the base class how many observables the subclass may register.
     */
    protected FragmentMyperformanceChartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludeTwoLineChartBinding lineChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
    }

    public abstract void setViewmodel(@Nullable LineChartMyPerformanceModel viewmodel);

    @Nullable
    public LineChartMyPerformanceModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMyperformanceChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil. The deprecated overload takes
        // the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyperformanceChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root, and root may be null.
        return ViewDataBinding.<FragmentMyperformanceChartBinding>inflateInternal(inflater, R.layout.fragment_myperformance_chart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyperformanceChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyperformanceChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view comes back unattached.
        return ViewDataBinding.<FragmentMyperformanceChartBinding>inflateInternal(inflater, R.layout.fragment_myperformance_chart, null, false, component);
    }

    public static FragmentMyperformanceChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyperformanceChartBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_myperformance_chart, since bind
        // looks up the binding by that layout id.
        return (FragmentMyperformanceChartBinding)bind(component, view, R.layout.fragment_myperformance_chart);
    }
}

/*
 * Holds the views of the fragment_my_performance_common layout together with a
 * MyPerformanceTabViewModel variable, for a concrete subclass to bind. The subclass constructor
 * passes in views already found in the layout, and the subclass supplies setViewmodel. The inflate
 * overloads create a new view tree from that layout, while the bind overloads wrap a view tree
 * that already exists. The one-argument and three-argument forms pass DataBindingUtil's default
 * component to the deprecated forms that take an explicit component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel;

public abstract class FragmentMyPerformanceCommonBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MyPerformanceTabViewModel mViewmodel;
    // views

    @NonNull
    public final LinearLayout bottom;

    public final TextView display1;

    public final TextView display2;

    @NonNull
    public final RecyclerView list;

    public final TextView name;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout timeChosen;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final LinearLayout title;

    public final TextView total1;

    public final TextView total2;

    public final TextView totalName2;

    protected FragmentMyPerformanceCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottom
        , TextView display1
        , TextView display2
        , RecyclerView list
        , TextView name
        , SmartRefreshLayout refreshLayout
        , LinearLayout timeChosen
        , TextView tipText
        , LinearLayout title
        , TextView total1
        , TextView total2
        , TextView totalName2
    ) {
        // _localFieldCount is the number of observable slots that the concrete subclass registers,
        // and the superclass sizes its listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.display1 = display1;
        this.display2 = display2;
        this.list = list;
        this.name = name;
        this.refreshLayout = refreshLayout;
        this.timeChosen = timeChosen;
        this.tipText = tipText;
        this.title = title;
        this.total1 = total1;
        this.total2 = total2;
        this.totalName2 = totalName2;
    }
    /**
     * mViewmodel is written only by the subclass, so getViewmodel returns null until setViewmodel
     * has been called.
     */
    public abstract void setViewmodel(@Nullable MyPerformanceTabViewModel viewmodel);

    @Nullable
    public MyPerformanceTabViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMyPerformanceCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when it is true, the new view is added to
        // root. Otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyPerformanceCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyPerformanceCommonBinding>inflateInternal(inflater, R.layout.fragment_my_performance_common, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyPerformanceCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the root view is inflated detached and gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyPerformanceCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyPerformanceCommonBinding>inflateInternal(inflater, R.layout.fragment_my_performance_common, null, false, component);
    }


    /**
     * Used for a view tree that is already inflated from this layout, such as one inflated without
     * data binding. The result is cast to this type, so the view must come from
     * fragment_my_performance_common.
     */
    public static FragmentMyPerformanceCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyPerformanceCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyPerformanceCommonBinding)bind(component, view, R.layout.fragment_my_performance_common);
    }
}

/*
 * Declares the typed handle for the activity_visit_home layout: public fields for its five
 * id-bearing views, a bindable VisitHomeViewModel slot, and static factories that inflate or bind
 * that layout. A subclass supplies setViewmodel and the binding work. The factories return that
 * subclass through ViewDataBinding, which chooses the implementation from the layout id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitHomeViewModel;

public abstract class ActivityVisitHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAddVisit;
    @NonNull
    public final ImageView ivGuide;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View title;
    @Bindable
    protected VisitHomeViewModel mViewmodel;

    /**
     * The views arrive already cast by the subclass from the mapped bindings array.
     */
    protected ActivityVisitHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddVisit, ImageView ivGuide, RecyclerView list, SmartRefreshLayout refreshLayout, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddVisit = ivAddVisit;
        this.ivGuide = ivGuide;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    public abstract void setViewmodel(@Nullable VisitHomeViewModel viewmodel);

    @Nullable
    public VisitHomeViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated tree is
     * added to root.
     */
    public static ActivityVisitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component. It inflates activity_visit_home directly.
     */
    @Deprecated
    public static ActivityVisitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVisitHomeBinding>inflateInternal(inflater, R.layout.activity_visit_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
     * against a parent.
     */
    public static ActivityVisitHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVisitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVisitHomeBinding>inflateInternal(inflater, R.layout.activity_visit_home, null, false, component);
    }

    /**
     * For a view already inflated from activity_visit_home. It binds that view with the default
     * component.
     */
    public static ActivityVisitHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVisitHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVisitHomeBinding)bind(component, view, R.layout.activity_visit_home);
    }
}

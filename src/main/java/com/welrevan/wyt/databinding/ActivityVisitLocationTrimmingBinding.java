/*
 * Declares the typed handle for the activity_visit_location_trimming layout: fields for a Baidu
 * MapView, a RecyclerView and a confirm TextView, a bindable VisitLocationTrimmingViewModel slot,
 * and static factories that inflate or bind the layout. setViewmodel is left to the subclass,
 * which also decides when the model is read.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitLocationTrimmingViewModel;

public abstract class ActivityVisitLocationTrimmingBinding extends ViewDataBinding {

    /**
     * Public views are set once in the constructor and are never null after a successful bind.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Read by the subclass at click time, not captured when it is set.
     */
    @Bindable
    protected VisitLocationTrimmingViewModel mViewmodel;

    protected ActivityVisitLocationTrimmingBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, RecyclerView recyclerView, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
    }

    /**
     * The subclass stores the model and flags a rebind.
     */
    public abstract void setViewmodel(@Nullable VisitLocationTrimmingViewModel viewmodel);

    @Nullable
    public VisitLocationTrimmingViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the tree is added to
     * root.
     */
    public static ActivityVisitLocationTrimmingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVisitLocationTrimmingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVisitLocationTrimmingBinding>inflateInternal(inflater, R.layout.activity_visit_location_trimming, root, attachToRoot, component);
    }

    public static ActivityVisitLocationTrimmingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @Deprecated
    public static ActivityVisitLocationTrimmingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVisitLocationTrimmingBinding>inflateInternal(inflater, R.layout.activity_visit_location_trimming, null, false, component);
    }

    public static ActivityVisitLocationTrimmingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of activity_visit_location_trimming with the given component.
     */
    @Deprecated
    public static ActivityVisitLocationTrimmingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVisitLocationTrimmingBinding)bind(component, view, R.layout.activity_visit_location_trimming);
    }
}

/*
 * Declares the abstract binding for the activity_map_search_user_position layout. Public final
 * fields hold the views the layout exposes, including a Baidu MapView and a RecyclerView. A
 * protected bindable field holds the MapSearchUserUpdatePositionViewModel that subclasses assign
 * through setViewmodel. The static inflate and bind methods create or attach an instance by
 * handing this layout resource to ViewDataBinding. Overloads without a component fall back to
 * DataBindingUtil's default component.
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

import com.welrevan.wyt.R;

public abstract class ActivityMapSearchUserPositionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLocation;

    @NonNull
    public final android.widget.ImageView locationBtn;

    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final TextView tvSub;

    /**
     * Returned by getViewmodel. It stays null until setViewmodel runs, and while it is null the
     * implementation's click handlers do nothing.
     */
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.MapSearchUserUpdatePositionViewModel mViewmodel;

    /**
     * The subclass constructor passes the views already looked up and cast, in this parameter
     * order. _localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityMapSearchUserPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivLocation, android.widget.ImageView locationBtn,
        com.baidu.mapapi.map.MapView mapView, androidx.recyclerview.widget.RecyclerView recyclerView,
        TextView tvSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocation = ivLocation;
        this.locationBtn = locationBtn;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.tvSub = tvSub;
    }

    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MapSearchUserUpdatePositionViewModel viewmodel);

    @Nullable
    public com.welrevan.wyt.mvvm.vm.MapSearchUserUpdatePositionViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMapSearchUserPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapSearchUserPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view takes layout params from root but is not
        // added to it. root may be null.
        return ViewDataBinding.<ActivityMapSearchUserPositionBinding>inflateInternal(inflater, R.layout.activity_map_search_user_position, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMapSearchUserPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapSearchUserPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the root view gets no parent layout params.
        return ViewDataBinding.<ActivityMapSearchUserPositionBinding>inflateInternal(inflater, R.layout.activity_map_search_user_position, null, false, component);
    }
    public static ActivityMapSearchUserPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapSearchUserPositionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_map_search_user_position
        // layout.
        return (ActivityMapSearchUserPositionBinding)bind(component, view, R.layout.activity_map_search_user_position);
    }
}

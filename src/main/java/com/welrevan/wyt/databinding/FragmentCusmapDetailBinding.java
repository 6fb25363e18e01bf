/*
 * Declares the typed views of the fragment_cusmap_detail layout, including a Baidu MapView, and a
 * bindable view-model field whose setter is left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast the binding of
 * an existing view. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel;

public abstract class FragmentCusmapDetailBinding extends ViewDataBinding {
    /**
     * The five view fields are final and are each set once from the constructor's parameters.
     */
    @NonNull
    public final ImageView goMapMain;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final LinearLayout llUpdateLocation;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView tvUpdateLocation;
    /**
     * Null until a subclass's setViewmodel stores a model; read back through getViewmodel.
     */
    @Bindable
    protected CusmapDetailViewmodel mViewmodel;

    /**
     * The parameters follow alphabetical field order, so the two ImageViews, goMapMain and
     * ivLocation, are told apart only by position.
     */
    protected FragmentCusmapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView goMapMain, ImageView ivLocation, LinearLayout llUpdateLocation, MapView mapView, TextView tvUpdateLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goMapMain = goMapMain;
        this.ivLocation = ivLocation;
        this.llUpdateLocation = llUpdateLocation;
        this.mapView = mapView;
        this.tvUpdateLocation = tvUpdateLocation;
    }

    /**
     * Abstract, so the subclass decides whether storing the model also marks the binding dirty.
     */
    public abstract void setViewmodel(@Nullable CusmapDetailViewmodel viewmodel);

    @Nullable
    public CusmapDetailViewmodel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentCusmapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that uses the default component; attachToRoot takes effect only when root is
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCusmapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent supplies layout params for the inflated root.
        return ViewDataBinding.<FragmentCusmapDetailBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.fragment_cusmap_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCusmapDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCusmapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params; the caller adds the root itself.
        return ViewDataBinding.<FragmentCusmapDetailBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.fragment_cusmap_detail, null, false, component);
    }

    public static FragmentCusmapDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCusmapDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding returned for the view; the cast expects a view
        // inflated from fragment_cusmap_detail.
        return (FragmentCusmapDetailBinding)bind(component, view, com.welrevan.wyt.R.layout.fragment_cusmap_detail);
    }
}

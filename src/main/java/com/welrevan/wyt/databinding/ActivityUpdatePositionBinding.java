/*
 * Declares the binding for the activity_update_position layout: it exposes the MapView, the
 * RecyclerView and the tvConfirm TextView as final fields, holds the bindable
 * UpdatePositionViewModel and provides static inflate and bind factories. setViewmodel is left
 * abstract for the subclass. Each factory passes R.layout.activity_update_position to
 * ViewDataBinding, which performs the inflation or binding and returns the binding matched to that
 * layout.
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
import com.welrevan.wyt.mvvm.vm.UpdatePositionViewModel;

public abstract class ActivityUpdatePositionBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Set by the subclass's setViewmodel; it may be null, and getViewmodel returns it as is.
     */
    @Bindable
    protected UpdatePositionViewModel mViewmodel;

    protected ActivityUpdatePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MapView mapView, RecyclerView recyclerView, TextView tvConfirm) {
        // _localFieldCount is how many observable slots the subclass will register; the views
        // arrive already cast from the bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setViewmodel(@Nullable UpdatePositionViewModel viewmodel);

    @Nullable
    public UpdatePositionViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityUpdatePositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdatePositionBinding>inflateInternal(inflater, R.layout.activity_update_position, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false: the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityUpdatePositionBinding>inflateInternal(inflater, R.layout.activity_update_position, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_update_position, using the default component.
     */
    public static ActivityUpdatePositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePositionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the given view.
        return (ActivityUpdatePositionBinding)bind(component, view, R.layout.activity_update_position);
    }
}

/*
 * Base binding for the list_item_widget layout, which exposes no view fields and carries one
 * WidgetActivity.Item as its viewmodel. Subclasses implement setViewmodel and the binding pass.
 * The static inflate and bind overloads create instances through inflateInternal or bind with
 * R.layout.list_item_widget, using DataBindingUtil's default component when none is passed.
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
import com.welrevan.wyt.activity.WidgetActivity;

public abstract class ListItemWidgetBinding extends ViewDataBinding {
    /**
     * Holds the last Item passed to setViewmodel; the subclass reads it during binding and
     * getViewmodel returns it.
     */
    @Bindable
    protected WidgetActivity.Item mViewmodel;

    protected ListItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are passed up; the subclass keeps the root view in its own field.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable WidgetActivity.Item viewmodel);

    @Nullable
    public WidgetActivity.Item getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ListItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        // attachToParent decides whether the new view is added to parent, which may be null.
        return ViewDataBinding.<ListItemWidgetBinding>inflateInternal(inflater, R.layout.list_item_widget, parent, attachToParent, component);
    }

    @NonNull
    public static ListItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the row is created detached.
        return ViewDataBinding.<ListItemWidgetBinding>inflateInternal(inflater, R.layout.list_item_widget, null, false, component);
    }

    public static ListItemWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemWidgetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_widget.
        return (ListItemWidgetBinding)bind(component, view, R.layout.list_item_widget);
    }
}

/*
 * Declares the binding for the item_custstatus_sel layout, which has no data variables. It exposes
 * the layout's two ImageViews and one TextView as public final fields so callers can set them
 * directly. Static factories inflate the layout or bind an existing view, and the forms without a
 * component argument pass DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemCuststatusSelBinding extends ViewDataBinding {

    /**
     * These fields are assigned once in the constructor and are non-null, so they can be used as
     * soon as inflate or bind returns.
     */
    @NonNull
    public final android.widget.ImageView ivSel;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.TextView tvName;

    // Inflate view binding object from inflater.
    @NonNull
    public static ItemCuststatusSelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Inflate view binding object from inflater with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemCuststatusSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view to a
        // hierarchy.
        return (ItemCuststatusSelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custstatus_sel, null, false, component);
    }

    // Inflate view binding object from inflater and given parent.
    @NonNull
    public static ItemCuststatusSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Inflate view binding object from inflater and parent binding with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemCuststatusSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemCuststatusSelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custstatus_sel, parent, attachToParent, component);
    }

    // Bind the given view.
    @NonNull
    public static ItemCuststatusSelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Bind the given view with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemCuststatusSelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.item_custstatus_sel for the cast to this
        // type to hold.
        return (ItemCuststatusSelBinding)bind(component, view, R.layout.item_custstatus_sel);
    }

    /**
     * A subclass passes the three views in this order: ivSel, ivStatus, tvName.
     */
    protected ItemCuststatusSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivSel,
            android.widget.ImageView ivStatus,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSel = ivSel;
        this.ivStatus = ivStatus;
        this.tvName = tvName;
    }
}

/*
 * Declares the views of the activity_select_account layout as public final fields and keeps a
 * bindable SelectAccountViewModel behind an abstract setViewmodel. The static inflate and bind
 * methods inflate or attach that layout through ViewDataBinding, using the DataBindingUtil default
 * component unless a component is passed.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>
 * This class holds all View fields with non-null IDs.
 */
public abstract class ActivitySelectAccountBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flBg;
    /**
     * include5 is typed only as View, so callers must cast it before using anything more specific.
     */
    @androidx.annotation.NonNull
    public final View include5;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @androidx.annotation.NonNull
    public final android.widget.Button login;
    // variables
    @androidx.databinding.Bindable
    protected com.welrevan.wyt.mvvm.vm.SelectAccountViewModel mViewmodel;

    /**
     * Stores the four views; _localFieldCount is passed on to ViewDataBinding as the number of
     * observable slots.
     */
    protected ActivitySelectAccountBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull android.widget.FrameLayout flBg, @NonNull View include5,
            @NonNull androidx.recyclerview.widget.RecyclerView list,
            @NonNull android.widget.Button login) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBg = flBg;
        this.include5 = include5;
        this.list = list;
        this.login = login;
    }
    /**
     * Implementations store the given view model, which may be null.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SelectAccountViewModel Viewmodel);
    @Nullable
    public com.welrevan.wyt.mvvm.vm.SelectAccountViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivitySelectAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates activity_select_account under root, attaching it only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_select_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent and no attachment, so the caller must add the returned root view.
        return androidx.databinding.ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_select_account, null, false, component);
    }
    @NonNull
    public static ActivitySelectAccountBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAccountBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the binding found for the view against activity_select_account to this type.
        return (ActivitySelectAccountBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_select_account);
    }
}

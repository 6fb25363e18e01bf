/*
 * Declares the base binding for the myprofile_foot layout. It holds the two SimpleDraweeView
 * images, the telWrap container and the tvKftel text as public final fields, and keeps the bound
 * click listener and profile data in protected fields. Static inflate and bind factories all pass
 * R.layout.myprofile_foot to ViewDataBinding, which returns the concrete subclass. The abstract
 * setters leave storing a variable and scheduling a rebind to that subclass, while the getters
 * just read back the protected fields.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MyProfileViewModel;

public abstract class MyprofileFootBinding extends ViewDataBinding {
    /**
     * View fields are assigned once in the constructor and never reassigned, so callers can hold
     * on to them for the binding's lifetime.
     */
    @NonNull
    public final SimpleDraweeView footBg;
    @NonNull
    public final SimpleDraweeView footBg1;
    @NonNull
    public final ConstraintLayout telWrap;
    @NonNull
    public final TextView tvKftel;

    /**
     * Holds the listener last passed to setClickListener; getClickListener returns it as is, and
     * it may be null.
     */
    @Bindable
    protected MyProfileViewModel.ClickListener mClickListener;

    @Bindable
    protected MyProfileViewModel.MyprofileData mData;

    /**
     * Receives views the subclass already looked up and stores them; _localFieldCount tells
     * ViewDataBinding how many observable objects the binding may register.
     */
    protected MyprofileFootBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView footBg,
            SimpleDraweeView footBg1, ConstraintLayout telWrap, TextView tvKftel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footBg = footBg;
        this.footBg1 = footBg1;
        this.telWrap = telWrap;
        this.tvKftel = tvKftel;
    }

    public abstract void setClickListener(@Nullable MyProfileViewModel.ClickListener clickListener);

    @Nullable
    public MyProfileViewModel.ClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setData(@Nullable MyProfileViewModel.MyprofileData data);

    @Nullable
    public MyProfileViewModel.MyprofileData getData() {
        return mData;
    }

    /**
     * Uses the app-wide default binding component, so callers need not pass one; with attachToRoot
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static MyprofileFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyprofileFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyprofileFootBinding>inflateInternal(inflater, R.layout.myprofile_foot, root, attachToRoot, component);
    }

    @NonNull
    public static MyprofileFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyprofileFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated layout is never attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<MyprofileFootBinding>inflateInternal(inflater, R.layout.myprofile_foot, null, false, component);
    }

    public static MyprofileFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyprofileFootBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a ViewDataBinding, so the result is cast to this type.
        return (MyprofileFootBinding)bind(component, view, R.layout.myprofile_foot);
    }
}

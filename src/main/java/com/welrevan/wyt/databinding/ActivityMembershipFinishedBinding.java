/*
 * Abstract binding for the membership-finished layout. It holds the layout's two SimpleDraweeView
 * views and the BusinessFinishedViewModel variable, and leaves setViewmodel to
 * ActivityMembershipFinishedBindingImpl. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_membership_finished layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.mvvm.vm.BusinessFinishedViewModel;

public abstract class ActivityMembershipFinishedBinding extends ViewDataBinding {
    public final com.facebook.drawee.view.SimpleDraweeView btn;
    public final com.facebook.drawee.view.SimpleDraweeView img;
    /**
     * Written only through setViewmodel in the subclass; getViewmodel and the subclass's click
     * callback read it.
     */
    @Bindable
    protected BusinessFinishedViewModel mViewmodel;

    protected ActivityMembershipFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView btn
        , com.facebook.drawee.view.SimpleDraweeView img
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ActivityMembershipFinishedBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.img = img;
    }
    public abstract void setViewmodel(@Nullable BusinessFinishedViewModel Viewmodel);

    @Nullable
    public BusinessFinishedViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMembershipFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the views are returned without being added to root; root is then
        // used only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMembershipFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMembershipFinishedBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_membership_finished, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMembershipFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMembershipFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag mean the returned views get no layout parameters
        // from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityMembershipFinishedBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_membership_finished, null, false, component);
    }
    @NonNull
    public static ActivityMembershipFinishedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMembershipFinishedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view is expected to be the root of an activity_membership_finished layout, because the
        // binding is resolved from that layout id before the cast.
        return (ActivityMembershipFinishedBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_membership_finished);
    }
}

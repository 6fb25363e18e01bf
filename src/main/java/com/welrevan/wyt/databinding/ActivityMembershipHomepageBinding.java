/*
 * Abstract binding for the membership homepage layout. It holds three SimpleDraweeView views
 * (btn1, btn2, img) and the BusinessApplyingHomePageViewModel variable, and
 * ActivityMembershipHomepageBindingImpl supplies setViewmodel and the click wiring. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with the
 * activity_membership_homepage layout id. Those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.mvvm.vm.BusinessApplyingHomePageViewModel;

public abstract class ActivityMembershipHomepageBinding extends ViewDataBinding {
    public final com.facebook.drawee.view.SimpleDraweeView btn1;
    public final com.facebook.drawee.view.SimpleDraweeView btn2;
    public final com.facebook.drawee.view.SimpleDraweeView img;
    /**
     * Set only by the subclass's setViewmodel. It is read at click time, so it may be null
     * whenever no view model has been assigned.
     */
    @Bindable
    protected BusinessApplyingHomePageViewModel mViewmodel;

    protected ActivityMembershipHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView btn1
        , com.facebook.drawee.view.SimpleDraweeView btn2
        , com.facebook.drawee.view.SimpleDraweeView img
        ) {
        // The subclass passes 0 as _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.img = img;
    }
    public abstract void setViewmodel(@Nullable BusinessApplyingHomePageViewModel Viewmodel);

    @Nullable
    public BusinessApplyingHomePageViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMembershipHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMembershipHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMembershipHomepageBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_membership_homepage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMembershipHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMembershipHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityMembershipHomepageBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_membership_homepage, null, false, component);
    }
    @NonNull
    public static ActivityMembershipHomepageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMembershipHomepageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an activity_membership_homepage layout, since the binding
        // is looked up by that layout id and then cast.
        return (ActivityMembershipHomepageBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_membership_homepage);
    }
}

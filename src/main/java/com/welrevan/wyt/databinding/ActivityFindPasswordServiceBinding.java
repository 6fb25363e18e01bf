/*
 * Abstract data-binding class for the activity_find_password_service layout. It exposes the
 * RecyclerView and the tip TextView, holds the FindPasswordServiceViewModel variable and offers
 * static inflate and bind factories. Each plain factory fills in DataBindingUtil's default
 * component and delegates to a deprecated overload, which inflates or binds with the layout id and
 * casts the result to this type; subclasses implement setViewmodel.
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

public abstract class ActivityFindPasswordServiceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final TextView tvTip;
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.FindPasswordServiceViewModel mViewmodel;

    protected ActivityFindPasswordServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList, TextView tvTip) {
        // _localFieldCount sizes the base class's table of observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvTip = tvTip;
    }

    public com.welrevan.wyt.mvvm.vm.FindPasswordServiceViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.FindPasswordServiceViewModel viewmodel);

    @NonNull
    public static ActivityFindPasswordServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindPasswordServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFindPasswordServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFindPasswordServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindPasswordServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, leaving the caller to add the view.
        return (ActivityFindPasswordServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password_service, null, false, bindingComponent);
    }

    public static ActivityFindPasswordServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind works on a view that is already inflated instead of inflating a new one.
     */
    @Deprecated
    public static ActivityFindPasswordServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFindPasswordServiceBinding)bind(bindingComponent, view, R.layout.activity_find_password_service);
    }
}

/*
 * Abstract binding for the activity_find_password_account layout. It exposes the RecyclerView as
 * rvList and holds one bindable FindPasswordAccountViewModel. A subclass supplies setViewmodel and
 * so decides how setting the view model schedules a rebind. The static inflate and bind overloads
 * all resolve to ViewDataBinding calls for this layout. Those without a component use
 * DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.FindPasswordAccountViewModel;

public abstract class ActivityFindPasswordAccountBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    /**
     * Stores the list view located by the subclass. _localFieldCount gives the number of
     * observable slots the subclass will register.
     */
    protected ActivityFindPasswordAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }


    /**
     * Left to the subclass, which decides which dirty bit to set and when to request a rebind.
     */
    public abstract void setViewmodel(@Nullable FindPasswordAccountViewModel viewmodel);

    /**
     * Get the viewmodel.
     */
    @Nullable
    public FindPasswordAccountViewModel getViewmodel() {
        // Returns the stored field only, with no binding work. It is null until setViewmodel has
        // run.
        return mViewmodel;
    }
    @Bindable
    protected FindPasswordAccountViewModel mViewmodel;

    @NonNull
    public static ActivityFindPasswordAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaching follows the caller's root and attachToRoot. The layout id selects
        // activity_find_password_account.
        return ViewDataBinding.<ActivityFindPasswordAccountBinding>inflateInternal(inflater, R.layout.activity_find_password_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFindPasswordAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityFindPasswordAccountBinding>inflateInternal(inflater, R.layout.activity_find_password_account, null, false, component);
    }
    public static ActivityFindPasswordAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFindPasswordAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view. The view must be the root of this layout for the
        // cast to hold.
        return (ActivityFindPasswordAccountBinding)bind(component, view, R.layout.activity_find_password_account);
    }}

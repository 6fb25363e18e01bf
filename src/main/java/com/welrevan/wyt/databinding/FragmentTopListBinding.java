/*
 * Declares the binding type for the fragment_top_list layout. It exposes one RecyclerView and a
 * bindable UserInfoTopListViewModel slot that the concrete subclass fills through setViewmodel.
 * The inflate and bind overloads all end in ViewDataBinding with R.layout.fragment_top_list,
 * passing DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.welrevan.wyt.mvvm.vm.UserInfoTopListViewModel;

public abstract class FragmentTopListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView topList;
    /**
     * Null until setViewmodel is called; getViewmodel returns it unchanged.
     */
    @Bindable
    protected UserInfoTopListViewModel mViewmodel;
    protected FragmentTopListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView topList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topList = topList;
    }
    public abstract void setViewmodel(@Nullable UserInfoTopListViewModel Viewmodel);

    @Nullable
    public UserInfoTopListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTopListBinding>inflateInternal(inflater, R.layout.fragment_top_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<FragmentTopListBinding>inflateInternal(inflater, R.layout.fragment_top_list, null, false, component);
    }
    public static FragmentTopListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTopListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_top_list layout for this lookup to
        // produce this binding type.
        return (FragmentTopListBinding)bind(component, view, R.layout.fragment_top_list);
    }
}

/*
 * Declares the typed binding for layout activity_go_to_visit. Its one view is the FrameLayout
 * content, and it has a bindable viewmodel field and static factories to inflate the layout or
 * attach to an inflated view. A subclass supplies setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GoToVisitViewModel;

/**
 * Exposes only the content view and the viewmodel that getViewmodel returns.
 */
public abstract class ActivityGoToVisitBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    @Bindable
    protected GoToVisitViewModel mViewmodel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, as the number of observables the subclass
     * tracks.
     */
    protected ActivityGoToVisitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public abstract void setViewmodel(@Nullable GoToVisitViewModel Viewmodel);

    @Nullable
    public GoToVisitViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default binding component; root and attachToRoot have their LayoutInflater meaning.
     */
    @NonNull
    public static ActivityGoToVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoToVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGoToVisitBinding) ViewDataBinding.<ActivityGoToVisitBinding>inflateInternal(inflater, R.layout.activity_go_to_visit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    @NonNull
    public static ActivityGoToVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoToVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGoToVisitBinding) ViewDataBinding.<ActivityGoToVisitBinding>inflateInternal(inflater, R.layout.activity_go_to_visit, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast expects that view to come from
     * activity_go_to_visit.
     */
    public static ActivityGoToVisitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoToVisitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoToVisitBinding) bind(component, view, R.layout.activity_go_to_visit);
    }
}

/*
 * Gives typed access to four views of the fragment_visit_main layout, a list, a toolbar view, a
 * RelativeLayout container and a TextView, and holds one bindable VisitMainViewModel. The static
 * inflate overloads create the hierarchy, and bind wraps one that already exists; both pass the
 * fragment_visit_main layout id to the data binding library. The concrete subclass implements
 * setViewmodel and uses the view model to attach the TextView's click listener, while getViewmodel
 * reads back the stored field.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitMainViewModel;

public abstract class FragmentVisitMainBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    /**
     * Held only as a View, so any toolbar-specific behaviour requires a cast.
     */
    @NonNull
    public final View llToolbar;

    @NonNull
    public final RelativeLayout submit;

    /**
     * This is the one view the subclass binds, setting its click listener from the view model.
     */
    @NonNull
    public final TextView submitBtn;

    /**
     * Written by the subclass's setViewmodel, which also schedules a rebind; null until then.
     */
    @Bindable
    protected VisitMainViewModel mViewmodel;

    /**
     * Each argument is the view object that the subclass mapped from the inflated hierarchy.
     */
    protected FragmentVisitMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, View llToolbar, RelativeLayout submit, TextView submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.llToolbar = llToolbar;
        this.submit = submit;
        this.submitBtn = submitBtn;
    }

    public abstract void setViewmodel(@Nullable VisitMainViewModel viewmodel);

    @Nullable
    public VisitMainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentVisitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component on the caller's behalf.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed to the library unchanged and may be null.
        return ViewDataBinding.<FragmentVisitMainBinding>inflateInternal(inflater, R.layout.fragment_visit_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisitMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so attaching the root to a container is up to the caller.
        return ViewDataBinding.<FragmentVisitMainBinding>inflateInternal(inflater, R.layout.fragment_visit_main, null, false, component);
    }

    @NonNull
    public static FragmentVisitMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_visit_main hierarchy for this cast to hold.
        return (FragmentVisitMainBinding)bind(component, view, R.layout.fragment_visit_main);
    }
}

/*
 * Exposes the views of the fragment_visit_coverage layout as typed fields and carries one bindable
 * VisitCoverageFragmentViewModel. An instance comes either from inflating the layout through a
 * static inflate overload or from wrapping an already inflated view with bind. Every overload ends
 * in ViewDataBinding.inflateInternal or the inherited bind, always with the same layout id. A
 * concrete subclass supplies setViewmodel, and getViewmodel returns the protected field that the
 * subclass writes.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.VisitCoverageFragmentViewModel;

public abstract class FragmentVisitCoverageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written only through the subclass's setViewmodel, so it stays null until a view model has
     * been set.
     */
    @Bindable
    protected VisitCoverageFragmentViewModel mViewmodel;

    /**
     * The views arrive already resolved from the inflated hierarchy by the subclass, so this
     * constructor only stores them.
     */
    protected FragmentVisitCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewmodel(@Nullable VisitCoverageFragmentViewModel viewmodel);

    @Nullable
    public VisitCoverageFragmentViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Passes the process-wide default DataBindingComponent, so callers need not supply one.
     */
    @NonNull
    public static FragmentVisitCoverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitCoverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, when attachToRoot is false the root only supplies layout
        // parameters and the inflated view is not added to it.
        return ViewDataBinding.<FragmentVisitCoverageBinding>inflateInternal(inflater, R.layout.fragment_visit_coverage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisitCoverageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitCoverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return ViewDataBinding.<FragmentVisitCoverageBinding>inflateInternal(inflater, R.layout.fragment_visit_coverage, null, false, component);
    }

    @NonNull
    public static FragmentVisitCoverageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitCoverageBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of a
        // fragment_visit_coverage hierarchy.
        return (FragmentVisitCoverageBinding)bind(component, view, R.layout.fragment_visit_coverage);
    }
}

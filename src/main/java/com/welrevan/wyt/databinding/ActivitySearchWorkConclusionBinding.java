/*
 * Declares the views of the activity_search_work_conclusion layout as public final fields and
 * keeps a bindable SearchWorkConclusionViewModel, which subclasses set through setViewmodel. The
 * static inflate and bind methods inflate or attach that layout through ViewDataBinding, using the
 * DataBindingUtil default component unless one is passed.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>
 * This class holds all View fields with non-null IDs.
 */
public abstract class ActivitySearchWorkConclusionBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final com.welrevan.b2b.platform.customview.DatePickerTextView end;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final com.welrevan.b2b.platform.customview.DatePickerTextView start;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle2;
    @androidx.annotation.NonNull
    public final android.widget.TextView v;
    // variables
    @androidx.databinding.Bindable
    protected com.welrevan.wyt.mvvm.vm.list.SearchWorkConclusionViewModel mViewmodel;

    /**
     * Stores each view passed in; _localFieldCount tells ViewDataBinding how many observable slots
     * the concrete binding uses.
     */
    protected ActivitySearchWorkConclusionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull com.welrevan.b2b.platform.customview.DatePickerTextView end,
            @NonNull androidx.recyclerview.widget.RecyclerView list,
            @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            @NonNull com.welrevan.b2b.platform.customview.DatePickerTextView start,
            @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvTitle2,
            @NonNull android.widget.TextView v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.end = end;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.start = start;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.v = v;
    }
    /**
     * Implementations store the view model and schedule a rebind so the views pick up its values.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.SearchWorkConclusionViewModel Viewmodel);
    @Nullable
    public com.welrevan.wyt.mvvm.vm.list.SearchWorkConclusionViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivitySearchWorkConclusionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchWorkConclusionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates activity_search_work_conclusion under root, attaching only when
        // attachToRoot is true, and returns the binding for it.
        return androidx.databinding.ViewDataBinding.<ActivitySearchWorkConclusionBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_search_work_conclusion, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchWorkConclusionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchWorkConclusionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ActivitySearchWorkConclusionBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_search_work_conclusion, null, false, component);
    }
    @NonNull
    public static ActivitySearchWorkConclusionBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchWorkConclusionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view is expected to be the root of activity_search_work_conclusion; the found
        // binding is cast to this type.
        return (ActivitySearchWorkConclusionBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_search_work_conclusion);
    }
}

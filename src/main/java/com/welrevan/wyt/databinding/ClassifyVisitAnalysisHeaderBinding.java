/*
 * Declares the binding for the classify_visit_analysis_header layout, exposing the TextViews date
 * and path and seven LinearLayouts, together with a bindable VisitAnalysisViewBaseModel. Instances
 * come from the static inflate and bind methods. These hand the layout id to ViewDataBinding and
 * use DataBindingUtil's default component unless one is given.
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

public abstract class ClassifyVisitAnalysisHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView date;

    @NonNull
    public final android.widget.LinearLayout headerTop;

    @NonNull
    public final android.widget.LinearLayout ll11;

    @NonNull
    public final android.widget.LinearLayout ll12;

    @NonNull
    public final android.widget.LinearLayout ll13;

    @NonNull
    public final android.widget.LinearLayout ll21;

    @NonNull
    public final android.widget.LinearLayout ll22;

    @NonNull
    public final android.widget.LinearLayout ll23;

    @NonNull
    public final android.widget.TextView path;

    /**
     * Set through the subclass's setViewmodel and read back by getViewmodel; it is null until a
     * viewmodel is set.
     */
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel mViewmodel;

    protected ClassifyVisitAnalysisHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date, android.widget.LinearLayout headerTop, android.widget.LinearLayout ll11
        , android.widget.LinearLayout ll12, android.widget.LinearLayout ll13, android.widget.LinearLayout ll21
        , android.widget.LinearLayout ll22, android.widget.LinearLayout ll23, android.widget.TextView path) {
        // The view references are kept in final fields, so they stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.headerTop = headerTop;
        this.ll11 = ll11;
        this.ll12 = ll12;
        this.ll13 = ll13;
        this.ll21 = ll21;
        this.ll22 = ll22;
        this.ll23 = ll23;
        this.path = path;
    }
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel viewmodel);
    @Nullable
    public com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ClassifyVisitAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the overload below, which inflates
        // classify_visit_analysis_header into root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyVisitAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClassifyVisitAnalysisHeaderBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.classify_visit_analysis_header, root, attachToRoot, component);
    }
    @NonNull
    public static ClassifyVisitAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyVisitAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot leave the inflated view detached.
        return ViewDataBinding.<ClassifyVisitAnalysisHeaderBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.classify_visit_analysis_header, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ClassifyVisitAnalysisHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClassifyVisitAnalysisHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from classify_visit_analysis_header.
        return (ClassifyVisitAnalysisHeaderBinding)bind(component, view, com.welrevan.wyt.R.layout.classify_visit_analysis_header);
    }
}

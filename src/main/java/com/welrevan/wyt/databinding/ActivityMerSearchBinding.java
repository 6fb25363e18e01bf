/*
 * Declares the view references and view-model slot of the search screen binding, plus static
 * factories that inflate the activity_mer_search layout or bind a view already inflated from it. A
 * concrete subclass supplies setViewmodel and the rebinding logic, and the factories create
 * instances through ViewDataBinding and DataBindingUtil.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMerSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.welrevan.b2b.platform.customview.CustomEditText etKeyword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final android.widget.LinearLayout llHistory;

    @NonNull
    public final android.widget.LinearLayout llSearch;

    @NonNull
    public final android.widget.FrameLayout micContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAssociateList;

    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tflWords;

    @NonNull
    public final android.view.View topCorner;

    @NonNull
    public final android.widget.TextView tvSearch;

    @Bindable
    protected com.welrevan.wyt.mvvm.vm.MerSearchViewModel mViewmodel;

    /**
     * Receives views already located by the subclass. _localFieldCount tells the base how many
     * observables the subclass may register.
     */
    protected ActivityMerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welrevan.b2b.platform.customview.CustomEditText etKeyword
        , ImageView ivBack
        , ImageView ivClear
        , android.widget.LinearLayout llHistory
        , android.widget.LinearLayout llSearch
        , android.widget.FrameLayout micContainer
        , androidx.recyclerview.widget.RecyclerView rvAssociateList
        , com.zhy.view.flowlayout.TagFlowLayout tflWords
        , android.view.View topCorner
        , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.llHistory = llHistory;
        this.llSearch = llSearch;
        this.micContainer = micContainer;
        this.rvAssociateList = rvAssociateList;
        this.tflWords = tflWords;
        this.topCorner = topCorner;
        this.tvSearch = tvSearch;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MerSearchViewModel Viewmodel);
    @Nullable
    public com.welrevan.wyt.mvvm.vm.MerSearchViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMerSearchBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_mer_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMerSearchBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_mer_search, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_mer_search using the default component.
     */
    public static ActivityMerSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_mer_search.
        return (ActivityMerSearchBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_mer_search);
    }
}

/*
 * Declares the abstract binding for the activity_map_search_user_un layout. It holds the nine
 * views the layout exposes as public final fields. It also holds a bindable
 * MapSearchUserUnViewModel that a subclass assigns through setViewmodel. The static inflate and
 * bind overloads route to ViewDataBinding with this layout's resource id. The overloads without a
 * component argument pass DataBindingUtil's default component.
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

import com.welrevan.wyt.R;

public abstract class ActivityMapSearchUserUnBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final android.widget.EditText etKeyword;

    @NonNull
    public final android.widget.ImageView ivCancelkeyword;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final android.widget.LinearLayout llSearch;

    @NonNull
    public final android.widget.LinearLayout llToolbar;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * Null until setViewmodel runs. getViewmodel returns it as it stands, so callers must allow
     * for null.
     */
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.MapSearchUserUnViewModel mViewmodel;

    /**
     * Parameters follow field order. The subclass constructor must pass the views in exactly this
     * order, with matching casts from its bindings array.
     */
    protected ActivityMapSearchUserUnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, android.widget.EditText etKeyword,
        android.widget.ImageView ivCancelkeyword, androidx.recyclerview.widget.RecyclerView list,
        android.widget.LinearLayout llSearch, android.widget.LinearLayout llToolbar,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.etKeyword = etKeyword;
        this.ivCancelkeyword = ivCancelkeyword;
        this.list = list;
        this.llSearch = llSearch;
        this.llToolbar = llToolbar;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }

    /**
     * Left abstract because the subclass both stores the view model and schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MapSearchUserUnViewModel viewmodel);

    @Nullable
    public com.welrevan.wyt.mvvm.vm.MapSearchUserUnViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMapSearchUserUnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapSearchUserUnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view takes layout params from root without being
        // added to it. root may be null.
        return ViewDataBinding.<ActivityMapSearchUserUnBinding>inflateInternal(inflater, R.layout.activity_map_search_user_un, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMapSearchUserUnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapSearchUserUnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout params.
        return ViewDataBinding.<ActivityMapSearchUserUnBinding>inflateInternal(inflater, R.layout.activity_map_search_user_un, null, false, component);
    }
    public static ActivityMapSearchUserUnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapSearchUserUnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_map_search_user_un layout.
        return (ActivityMapSearchUserUnBinding)bind(component, view, R.layout.activity_map_search_user_un);
    }
}

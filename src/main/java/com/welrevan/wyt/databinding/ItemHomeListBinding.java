/*
 * Gives typed access to the item_home_list layout: one TextView plus a HomeListItemViewModel
 * variable. The view model is set through the abstract setViewmodel, which the concrete subclass
 * implements, and is read back with getViewmodel. Instances come from the inflate overloads or
 * from bind on an existing root view, all routed through ViewDataBinding.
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
import com.welrevan.wyt.list.vm.HomeListItemViewModel;

public abstract class ItemHomeListBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    @Bindable
    protected HomeListItemViewModel mViewmodel;
    protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    /**
     * The subclass decides whether setting a new view model also schedules a rebind of the views.
     */
    public abstract void setViewmodel(@Nullable HomeListItemViewModel viewmodel);
    @Nullable
    public HomeListItemViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. Otherwise root, if non-null,
        // only supplies layout params.
        return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned view.
        return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, null, false, component);
    }
    public static ItemHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of item_home_list.
        return (ItemHomeListBinding)bind(component, view, R.layout.item_home_list);
    }
}

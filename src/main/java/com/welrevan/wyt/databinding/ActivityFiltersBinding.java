/*
 * Abstract binding for the activity_filters layout. It exposes a DropDownMenu and a TextView as
 * final fields and has no bound variables. Its static inflate and bind overloads all reach
 * ViewDataBinding for that layout. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baiiu.filter.DropDownMenu;
import com.welrevan.wyt.R;

public abstract class ActivityFiltersBinding extends ViewDataBinding {

    @NonNull
    public final DropDownMenu dropDownMenu;
    @NonNull
    public final TextView filterContentView;

    /**
     * Stores the two views a subclass passes in. _localFieldCount tells ViewDataBinding how many
     * observable slots the subclass will register.
     */
    protected ActivityFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DropDownMenu dropDownMenu
        , TextView filterContentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDownMenu = dropDownMenu;
        this.filterContentView = filterContentView;
    }



    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the layout without attaching it to any
        // container.
        return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, null, false, component);
    }
    public static ActivityFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_filters layout, since the layout id is
        // passed for the lookup and the result is cast to this type.
        return (ActivityFiltersBinding)bind(component, view, R.layout.activity_filters);
    }}

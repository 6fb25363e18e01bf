/*
 * Declares the typed view holder for the activity_customer_visit layout, exposing its container,
 * the content EditText and an ImagePickerView, plus a bindable CustomerVisitViewModel slot. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, falling back to the
 * default binding component when none is given. setViewmodel is left abstract for a subclass.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CustomerVisitViewModel;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

public abstract class ActivityCustomerVisitBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final android.widget.EditText contentView;
    @NonNull
    public final ImagePickerView imagepickerView;
    /**
     * Stored by the subclass's setViewmodel and returned unchanged by getViewmodel; it is null
     * until set.
     */
    @Bindable
    protected CustomerVisitViewModel mViewmodel;

    /**
     * Only stores the already resolved views. _localFieldCount tells the base class how many
     * observable fields the subclass may register.
     */
    protected ActivityCustomerVisitBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container
        , android.widget.EditText contentView
        , ImagePickerView imagepickerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentView = contentView;
        this.imagepickerView = imagepickerView;
    }

    public abstract void setViewmodel(@Nullable CustomerVisitViewModel viewmodel);

    @Nullable
    public CustomerVisitViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityCustomerVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component as an untyped Object, and the non-deprecated
        // ones delegate to them.
        return ViewDataBinding.<ActivityCustomerVisitBinding>inflateInternal(inflater, R.layout.activity_customer_visit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustomerVisitBinding>inflateInternal(inflater, R.layout.activity_customer_visit, null, false, component);
    }
    @NonNull
    public static ActivityCustomerVisitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerVisitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCustomerVisitBinding)bind(component, view, R.layout.activity_customer_visit);
    }
}

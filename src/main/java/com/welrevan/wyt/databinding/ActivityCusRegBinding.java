/*
 * Declares the typed binding for the activity_cus_reg layout. It holds final references to the
 * address, customer name, contact name, contact number and remark edit texts and to the
 * ImagePickerView, plus the bindable CusRegViewModel. The static inflate methods inflate
 * R.layout.activity_cus_reg through ViewDataBinding.inflateInternal, and the bind methods wrap an
 * existing view; overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies setViewmodel and the actual view updates.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusRegViewModel;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

/**
 * The constructor is protected and the class is abstract, so instances come only from inflate or
 * bind.
 */
public abstract class ActivityCusRegBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCusname;
    @NonNull
    public final EditText etLinkname;
    @NonNull
    public final EditText etLinknum;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImagePickerView imagepickerView;
    /**
     * Set only through the subclass's setViewmodel; null until then, so getViewmodel may return
     * null.
     */
    @Bindable
    protected CusRegViewModel mViewmodel;

    /**
     * The registration implementation passes 1 for _localFieldCount and hands the views over from
     * its bindings array.
     */
    protected ActivityCusRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAddress, EditText etCusname, EditText etLinkname, EditText etLinknum,
            EditText etRemark, ImagePickerView imagepickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etCusname = etCusname;
        this.etLinkname = etLinkname;
        this.etLinknum = etLinknum;
        this.etRemark = etRemark;
        this.imagepickerView = imagepickerView;
    }

    /**
     * Implementations mark the model dirty and request a rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable CusRegViewModel viewmodel);

    @Nullable
    public CusRegViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * attachToRoot true adds the inflated tree to root; a null root means no parent layout params.
     */
    @NonNull
    public static ActivityCusRegBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCusRegBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCusRegBinding>inflateInternal(inflater, R.layout.activity_cus_reg, root, attachToRoot, component);
    }

    /**
     * Inflates detached: the delegate passes a null root and false.
     */
    @NonNull
    public static ActivityCusRegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCusRegBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCusRegBinding>inflateInternal(inflater, R.layout.activity_cus_reg, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_cus_reg layout.
     */
    public static ActivityCusRegBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCusRegBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCusRegBinding)bind(component, view, R.layout.activity_cus_reg);
    }
}

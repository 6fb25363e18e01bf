/*
 * Abstract data-binding class for the activity_find_password_set layout. It holds two EditText
 * fields, two ImageView fields and the FindPasswordSetViewModel variable, and provides static
 * inflate and bind factories. The plain overloads use DataBindingUtil's default component and
 * delegate to deprecated ones that take the component explicitly, inflate or bind with
 * R.layout.activity_find_password_set and cast the result to this type. Subclasses implement
 * setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ActivityFindPasswordSetBinding extends ViewDataBinding {

    @NonNull
    public final EditText newPassword;
    @NonNull
    public final ImageView shNewPassword;
    @NonNull
    public final ImageView shVerifyPassword;
    @NonNull
    public final EditText verifyPassword;
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel mViewmodel;

    protected ActivityFindPasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText newPassword, ImageView shNewPassword, ImageView shVerifyPassword, EditText verifyPassword) {
        // View references are final and set once; the subclass supplies them from its mapped
        // bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.newPassword = newPassword;
        this.shNewPassword = shNewPassword;
        this.shVerifyPassword = shVerifyPassword;
        this.verifyPassword = verifyPassword;
    }

    public com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel viewmodel);

    @NonNull
    public static ActivityFindPasswordSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindPasswordSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFindPasswordSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFindPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindPasswordSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, leaving the caller to add the view.
        return (ActivityFindPasswordSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password_set, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityFindPasswordSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindPasswordSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFindPasswordSetBinding)bind(bindingComponent, view, R.layout.activity_find_password_set);
    }
}

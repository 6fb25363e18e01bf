/*
 * Declares the binding for the activity_update_password layout: it exposes the three password
 * EditTexts as final fields, holds the bindable UpdatePasswordViewModel and offers static inflate
 * and bind factories. setViewmodel is left to a subclass. Every factory passes
 * R.layout.activity_update_password to ViewDataBinding, which inflates or binds the view and
 * returns the binding the library maps to that layout.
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
import com.welrevan.wyt.mvvm.vm.UpdatePasswordViewModel;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText loginPassword;

    @NonNull
    public final EditText newPassword;

    @NonNull
    public final EditText verifyPassword;

    /**
     * Written by the subclass's setViewmodel; getViewmodel returns it as is, possibly null.
     */
    @Bindable
    protected UpdatePasswordViewModel mViewmodel;

    protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText loginPassword, EditText newPassword, EditText verifyPassword) {
        // The three EditTexts are passed in by the subclass, already cast from the views that
        // mapBindings found.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginPassword = loginPassword;
        this.newPassword = newPassword;
        this.verifyPassword = verifyPassword;
    }

    public abstract void setViewmodel(@Nullable UpdatePasswordViewModel viewmodel);

    @Nullable
    public UpdatePasswordViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached; the
        // caller must add it to a window or parent itself.
        return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id is what tells ViewDataBinding which
        // binding to create, so the view must come from activity_update_password.
        return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
    }
}

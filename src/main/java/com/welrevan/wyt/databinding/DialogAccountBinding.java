/*
 * Holds the four views of the account dialog layout as public fields. Every inflate and bind
 * overload goes through the data binding library with R.layout.dialog_account, and the overloads
 * without a component argument use the DataBindingUtil default.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class DialogAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final TextView tvDialogPositive;
    @NonNull
    public final TextView tvDialogTip;
    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Only a subclass can call this constructor; it stores each view as given, and the local field
     * count is passed on to ViewDataBinding.
     */
    protected DialogAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivLoading, TextView tvDialogPositive, TextView tvDialogTip,
                                   TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.tvDialogPositive = tvDialogPositive;
        this.tvDialogTip = tvDialogTip;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload does the work for the three-argument one and accepts an
        // explicit component, which may be null.
        return ViewDataBinding.<DialogAccountBinding>inflateInternal(inflater, R.layout.dialog_account, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DialogAccountBinding>inflateInternal(inflater, R.layout.dialog_account, null, false, component);
    }

    public static DialogAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_account layout, because the result is cast to this
        // type.
        return (DialogAccountBinding) bind(component, view, R.layout.dialog_account);
    }
}

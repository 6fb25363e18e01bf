/*
 * Gives typed access to the views of the activity_login layout and to a bindable LoginViewModel.
 * The inflate overloads build a fresh view tree, while the bind overloads attach to a view tree
 * that already exists; all of them end in ViewDataBinding helpers keyed by
 * R.layout.activity_login. Overloads without a component argument pass DataBindingUtil's default
 * component. The view references are set once in the constructor, and the view model slot stays
 * null until the abstract setter is implemented and called.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.LoginViewModel;
import com.welrevan.wyt.widget.CustomEditTextExpand;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind factories, never
 * by calling the constructor directly.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAccount;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final CustomEditTextExpand etCode;

    @NonNull
    public final CustomEditTextExpand etPhone;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final View includeCheckPrivacyPolicyLayout;

    @NonNull
    public final ImageView ivGoToRegister;

    @NonNull
    public final ImageView ivLoginContent;

    @NonNull
    public final ConstraintLayout ivTab;

    @NonNull
    public final CustomEditTextExpand linkMan;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final Button login;

    @NonNull
    public final LinearLayout logo;

    @NonNull
    public final LinearLayout otherLogin;

    @NonNull
    public final CustomEditTextExpand passwordView;

    @NonNull
    public final CheckBox saveAccount;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final ImageView showHidePassword;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputLayout textInputLayoutPhone;

    @NonNull
    public final TextView tvCodeNotReceived;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvGoFindPassword;

    @NonNull
    public final TextView tvSelectAccount;

    @NonNull
    public final TextView tvSelectPhone;

    @NonNull
    public final View vAccountLine;

    @NonNull
    public final View vCodeLine;

    @NonNull
    public final View vPasswordLine;

    @NonNull
    public final View vPhoneLine;

    @NonNull
    public final View vSb;

    @Bindable
    protected LoginViewModel mViewmodel;

    /**
     * Takes every view already resolved from the inflated tree and stores each one in a final
     * field, so the references never change for the binding's lifetime; _localFieldCount goes to
     * ViewDataBinding to size its tracking of observable local fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAccount, ConstraintLayout clContent, ConstraintLayout clPhone,
        CustomEditTextExpand etCode, CustomEditTextExpand etPhone, FrameLayout frameLayout,
        View includeCheckPrivacyPolicyLayout, ImageView ivGoToRegister, ImageView ivLoginContent,
        ConstraintLayout ivTab, CustomEditTextExpand linkMan, LinearLayout llCode,
        LinearLayout llPassword, Button login, LinearLayout logo, LinearLayout otherLogin,
        CustomEditTextExpand passwordView, CheckBox saveAccount, ScrollView scroll,
        ImageView showHidePassword, TextInputLayout textInputLayout,
        TextInputLayout textInputLayoutPhone, TextView tvCodeNotReceived, TextView tvGetCode,
        TextView tvGoFindPassword, TextView tvSelectAccount, TextView tvSelectPhone,
        View vAccountLine, View vCodeLine, View vPasswordLine, View vPhoneLine, View vSb) {
        // Java requires the superclass constructor to run before any field assignment, and it
        // registers the root view and component with the binding machinery.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAccount = clAccount;
        this.clContent = clContent;
        this.clPhone = clPhone;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.frameLayout = frameLayout;
        this.includeCheckPrivacyPolicyLayout = includeCheckPrivacyPolicyLayout;
        this.ivGoToRegister = ivGoToRegister;
        this.ivLoginContent = ivLoginContent;
        this.ivTab = ivTab;
        this.linkMan = linkMan;
        this.llCode = llCode;
        this.llPassword = llPassword;
        this.login = login;
        this.logo = logo;
        this.otherLogin = otherLogin;
        this.passwordView = passwordView;
        this.saveAccount = saveAccount;
        this.scroll = scroll;
        this.showHidePassword = showHidePassword;
        this.textInputLayout = textInputLayout;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.tvCodeNotReceived = tvCodeNotReceived;
        this.tvGetCode = tvGetCode;
        this.tvGoFindPassword = tvGoFindPassword;
        this.tvSelectAccount = tvSelectAccount;
        this.tvSelectPhone = tvSelectPhone;
        this.vAccountLine = vAccountLine;
        this.vCodeLine = vCodeLine;
        this.vPasswordLine = vPasswordLine;
        this.vPhoneLine = vPhoneLine;
        this.vSb = vSb;
    }

    /**
     * Left abstract, so each concrete binding decides how the model is stored and pushed to the
     * views; getViewmodel only reflects whatever ends up in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload, so both paths
        // share a single inflation route.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree that the caller must place on
        // screen itself, for example as an activity's content view.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_login; supplies the default component
        // and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind locates the binding for this layout id on the given view, and the
        // cast holds only when the view really comes from activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}

/*
 * Declares the binding for the fragment_open_account_second layout, built the same way as the
 * first page's binding. It holds final view fields and a bindable OpenAccountSecondViewModel and
 * AccountDetailBean form object with abstract setters. Its static inflate and bind factories use
 * the default component when none is given. Only the view set differs: mostly page2 rows and the
 * area and territory containers, alongside the toolbar, tip, button and submit views that both
 * pages declare.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class FragmentOpenAccountSecondBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout areaAddress;
    @NonNull
    public final android.widget.TextView invalidText;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final android.widget.LinearLayout llInvalidTip;
    /**
     * A plain View like the first page's toolbar, so toolbar-specific calls need a cast.
     */
    @NonNull
    public final View llToolbar;
    @NonNull
    public final android.widget.LinearLayout page2AreaMan;
    @NonNull
    public final android.widget.LinearLayout page2BigareaMgrMan;
    @NonNull
    public final android.widget.LinearLayout page2BusinessMan;
    @NonNull
    public final android.widget.LinearLayout page2DepartManagerName;
    @NonNull
    public final android.widget.LinearLayout page2Executivedept;
    @NonNull
    public final android.widget.LinearLayout page2MainOp;
    @NonNull
    public final android.widget.LinearLayout page2SaleLeader;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.widget.LinearLayout territoriesAddress;
    /**
     * Null until the subclass's setViewmodel stores one; getViewmodel returns the field directly.
     */
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.OpenAccountSecondViewModel mViewmodel;
    /**
     * Holds the same AccountDetailBean type as the first page's form object, so one form can
     * travel across both pages.
     */
    @Bindable
    protected com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean mFormObject;

    /**
     * Same positional rule as the first page: most parameters are LinearLayout, so mistakes in
     * order still compile. _localFieldCount is passed to the parent unchanged.
     */
    protected FragmentOpenAccountSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout areaAddress, android.widget.TextView invalidText
        , android.widget.LinearLayout llButton, android.widget.LinearLayout llInvalidTip
        , View llToolbar, android.widget.LinearLayout page2AreaMan
        , android.widget.LinearLayout page2BigareaMgrMan, android.widget.LinearLayout page2BusinessMan
        , android.widget.LinearLayout page2DepartManagerName, android.widget.LinearLayout page2Executivedept
        , android.widget.LinearLayout page2MainOp, android.widget.LinearLayout page2SaleLeader
        , android.widget.TextView submit, android.widget.LinearLayout territoriesAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaAddress = areaAddress;
        this.invalidText = invalidText;
        this.llButton = llButton;
        this.llInvalidTip = llInvalidTip;
        this.llToolbar = llToolbar;
        this.page2AreaMan = page2AreaMan;
        this.page2BigareaMgrMan = page2BigareaMgrMan;
        this.page2BusinessMan = page2BusinessMan;
        this.page2DepartManagerName = page2DepartManagerName;
        this.page2Executivedept = page2Executivedept;
        this.page2MainOp = page2MainOp;
        this.page2SaleLeader = page2SaleLeader;
        this.submit = submit;
        this.territoriesAddress = territoriesAddress;
    }

    /**
     * Abstract: the subclass stores the view model and decides what rebinding follows.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OpenAccountSecondViewModel viewmodel);

    @Nullable
    public com.welrevan.wyt.mvvm.vm.OpenAccountSecondViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Abstract: the subclass stores the bean and decides which views to refresh.
     */
    public abstract void setFormObject(@Nullable com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean formObject);

    @Nullable
    public com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean getFormObject() {
        return mFormObject;
    }

    @NonNull
    public static FragmentOpenAccountSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpenAccountSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is correct only because the layout id passed is fragment_open_account_second.
        return (FragmentOpenAccountSecondBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_account_second, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOpenAccountSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpenAccountSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflate, so the root view gets no layout parameters from a container.
        return (FragmentOpenAccountSecondBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_account_second, null, false, component);
    }
    public static FragmentOpenAccountSecondBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOpenAccountSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that the binding made for the view is the type this cast
        // expects; the view should be that layout's root.
        return (FragmentOpenAccountSecondBinding)bind(component, view, R.layout.fragment_open_account_second);
    }
}

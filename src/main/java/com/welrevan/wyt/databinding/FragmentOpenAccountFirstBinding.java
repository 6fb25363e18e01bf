/*
 * Declares the binding for the fragment_open_account_first layout: a final field for each view the
 * layout exposes, plus two bindable variables, an OpenAccountFirstViewModel and an
 * AccountDetailBean form object. The setters for both variables are abstract, so a concrete
 * subclass decides how a new value is stored and which views it refreshes. The getters here return
 * whatever was last stored. The static inflate and bind methods build an instance from a
 * LayoutInflater or from an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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

public abstract class FragmentOpenAccountFirstBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once, in the constructor, from the view the subclass resolves
     * out of the inflated layout; the annotation tells callers it is not null.
     */
    @NonNull
    public final android.widget.TextView chooseBusinessScope;
    @NonNull
    public final android.widget.TextView chooseMedicalAssistCode;
    @NonNull
    public final android.widget.EditText companyAddressDetail;
    @NonNull
    public final android.widget.LinearLayout companyAddressProvince;
    @NonNull
    public final android.widget.TextView invalidText;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final android.widget.LinearLayout llInquireName;
    @NonNull
    public final android.widget.LinearLayout llInvalidTip;
    @NonNull
    public final android.widget.LinearLayout llManageLayout;
    @NonNull
    public final android.widget.LinearLayout llManageType;
    @NonNull
    public final android.widget.LinearLayout llPhone;
    /**
     * Typed as a plain View, so callers need a cast to reach anything toolbar-specific.
     */
    @NonNull
    public final View llToolbar;
    /**
     * manageType1 to manageType4 each come as a container, an icon and a name label; keep the four
     * triples aligned when adding or removing a type.
     */
    @NonNull
    public final android.widget.LinearLayout manageType1;
    @NonNull
    public final android.widget.ImageView manageType1Icon;
    @NonNull
    public final android.widget.TextView manageType1Name;
    @NonNull
    public final android.widget.LinearLayout manageType2;
    @NonNull
    public final android.widget.ImageView manageType2Icon;
    @NonNull
    public final android.widget.TextView manageType2Name;
    @NonNull
    public final android.widget.LinearLayout manageType3;
    @NonNull
    public final android.widget.ImageView manageType3Icon;
    @NonNull
    public final android.widget.TextView manageType3Name;
    @NonNull
    public final android.widget.LinearLayout manageType4;
    @NonNull
    public final android.widget.ImageView manageType4Icon;
    @NonNull
    public final android.widget.TextView manageType4Name;
    /**
     * An AutoCompleteTextView, so it can show a drop-down of suggestions while text is typed.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView page1CompanySearch;
    @NonNull
    public final android.widget.LinearLayout page1CustBizType;
    @NonNull
    public final android.widget.LinearLayout page1CustType;
    @NonNull
    public final android.widget.LinearLayout page1Environment;
    @NonNull
    public final android.widget.LinearLayout page1PrintReport;
    @NonNull
    public final android.widget.LinearLayout page1PurchaseStyle;
    @NonNull
    public final android.widget.LinearLayout page1System;
    @NonNull
    public final android.widget.TextView page1YiBao;
    @NonNull
    public final android.widget.TextView phoneMsg;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final android.widget.LinearLayout storeAddressProvince;
    @NonNull
    public final android.widget.TextView submit;
    /**
     * Written by the subclass's setViewmodel and null until that is called; getViewmodel returns
     * it as is.
     */
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.OpenAccountFirstViewModel mViewmodel;
    /**
     * Form data for this page, typed as AccountDetailBean, the same type the second page's binding
     * holds, so one object can be given to both.
     */
    @Bindable
    protected com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean mFormObject;

    /**
     * Takes the views by position. Many parameters share the LinearLayout or TextView type, so
     * passing them out of order still compiles but binds the wrong views. _localFieldCount goes to
     * the parent, which uses it to size its tracking of observed fields.
     */
    protected FragmentOpenAccountFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chooseBusinessScope, android.widget.TextView chooseMedicalAssistCode
        , android.widget.EditText companyAddressDetail, android.widget.LinearLayout companyAddressProvince
        , android.widget.TextView invalidText, android.widget.LinearLayout llButton
        , android.widget.LinearLayout llInquireName, android.widget.LinearLayout llInvalidTip
        , android.widget.LinearLayout llManageLayout, android.widget.LinearLayout llManageType
        , android.widget.LinearLayout llPhone, View llToolbar
        , android.widget.LinearLayout manageType1, android.widget.ImageView manageType1Icon
        , android.widget.TextView manageType1Name, android.widget.LinearLayout manageType2
        , android.widget.ImageView manageType2Icon, android.widget.TextView manageType2Name
        , android.widget.LinearLayout manageType3, android.widget.ImageView manageType3Icon
        , android.widget.TextView manageType3Name, android.widget.LinearLayout manageType4
        , android.widget.ImageView manageType4Icon, android.widget.TextView manageType4Name
        , android.widget.AutoCompleteTextView page1CompanySearch, android.widget.LinearLayout page1CustBizType
        , android.widget.LinearLayout page1CustType, android.widget.LinearLayout page1Environment
        , android.widget.LinearLayout page1PrintReport, android.widget.LinearLayout page1PurchaseStyle
        , android.widget.LinearLayout page1System, android.widget.TextView page1YiBao
        , android.widget.TextView phoneMsg, android.widget.ScrollView scroll
        , android.widget.LinearLayout storeAddressProvince, android.widget.TextView submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseBusinessScope = chooseBusinessScope;
        this.chooseMedicalAssistCode = chooseMedicalAssistCode;
        this.companyAddressDetail = companyAddressDetail;
        this.companyAddressProvince = companyAddressProvince;
        this.invalidText = invalidText;
        this.llButton = llButton;
        this.llInquireName = llInquireName;
        this.llInvalidTip = llInvalidTip;
        this.llManageLayout = llManageLayout;
        this.llManageType = llManageType;
        this.llPhone = llPhone;
        this.llToolbar = llToolbar;
        this.manageType1 = manageType1;
        this.manageType1Icon = manageType1Icon;
        this.manageType1Name = manageType1Name;
        this.manageType2 = manageType2;
        this.manageType2Icon = manageType2Icon;
        this.manageType2Name = manageType2Name;
        this.manageType3 = manageType3;
        this.manageType3Icon = manageType3Icon;
        this.manageType3Name = manageType3Name;
        this.manageType4 = manageType4;
        this.manageType4Icon = manageType4Icon;
        this.manageType4Name = manageType4Name;
        this.page1CompanySearch = page1CompanySearch;
        this.page1CustBizType = page1CustBizType;
        this.page1CustType = page1CustType;
        this.page1Environment = page1Environment;
        this.page1PrintReport = page1PrintReport;
        this.page1PurchaseStyle = page1PurchaseStyle;
        this.page1System = page1System;
        this.page1YiBao = page1YiBao;
        this.phoneMsg = phoneMsg;
        this.scroll = scroll;
        this.storeAddressProvince = storeAddressProvince;
        this.submit = submit;
    }

    /**
     * Abstract: the subclass stores the view model and schedules whatever rebind it needs.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OpenAccountFirstViewModel viewmodel);

    @Nullable
    public com.welrevan.wyt.mvvm.vm.OpenAccountFirstViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Abstract like setViewmodel; until it is called, getFormObject returns null.
     */
    public abstract void setFormObject(@Nullable com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean formObject);

    @Nullable
    public com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean getFormObject() {
        return mFormObject;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters, following LayoutInflater's rules.
     */
    @NonNull
    public static FragmentOpenAccountFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpenAccountFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed is fragment_open_account_first, whose
        // binding is a subclass of this type.
        return (FragmentOpenAccountFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_account_first, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view has no parent layout parameters
     * until it is added to a container.
     */
    @NonNull
    public static FragmentOpenAccountFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpenAccountFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOpenAccountFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_account_first, null, false, component);
    }
    /**
     * The view should be the root of a fragment_open_account_first layout; the layout id is passed
     * along so that the binding built for it matches the cast.
     */
    public static FragmentOpenAccountFirstBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOpenAccountFirstBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOpenAccountFirstBinding)bind(component, view, R.layout.fragment_open_account_first);
    }
}

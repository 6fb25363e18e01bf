/*
 * Typed access to the views of the activity_invoice layout: edit texts, a RadioGroup with two
 * RadioButtons, a ScrollView, a LinearLayout, a run of TextViews and two plain Views, plus a slot
 * for an InvoiceViewModel. The static inflate and bind overloads all end in ViewDataBinding calls
 * keyed by R.layout.activity_invoice, so they return the subclass the data binding library maps to
 * that layout. Views are fixed at construction, while the model is set later through the abstract
 * setViewmodel and read back through getViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.InvoiceViewModel;

public abstract class ActivityInvoiceBinding extends ViewDataBinding {

    /**
     * Held as a plain View, so code that needs a narrower type must cast it.
     */
    @NonNull
    public final View errorView;
    /**
     * The six EditText fields are exposed directly; reading their text is up to the caller, since
     * no view here is tied to a bound expression.
     */
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etBank;
    @NonNull
    public final EditText etBankNo;
    @NonNull
    public final EditText etCompany;
    @NonNull
    public final EditText etNo;
    @NonNull
    public final EditText etTel;
    @NonNull
    public final LinearLayout llSubmit;
    /**
     * The two RadioButton fields are held alongside the group; which one is checked is read from
     * the views themselves.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbDedicated;
    @NonNull
    public final RadioButton rbGeneral;
    @NonNull
    public final ScrollView scrollView;
    /**
     * textVie1 and textVie2 are spelled this way in the layout's ids, so renaming them means
     * renaming those ids as well.
     */
    @NonNull
    public final TextView textVie1;
    @NonNull
    public final TextView textVie2;
    @NonNull
    public final TextView textView0;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView67;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView tvNonuse;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View vLine;
    @Bindable
    protected InvoiceViewModel mViewmodel;

    /**
     * All 29 views are assigned in argument order; twenty of them are TextView and two are View,
     * so a subclass passing two of those in swapped order would compile and quietly put a view in
     * the wrong field.
     */
    protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, View errorView, EditText etAddress, EditText etBank, EditText etBankNo, EditText etCompany, EditText etNo, EditText etTel, LinearLayout llSubmit, RadioGroup radioGroup, RadioButton rbDedicated, RadioButton rbGeneral, ScrollView scrollView, TextView textVie1, TextView textVie2, TextView textView0, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView67, TextView textView7, TextView textView8, TextView textView9, TextView tvNonuse, TextView tvSubmit, TextView tvType, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.etAddress = etAddress;
        this.etBank = etBank;
        this.etBankNo = etBankNo;
        this.etCompany = etCompany;
        this.etNo = etNo;
        this.etTel = etTel;
        this.llSubmit = llSubmit;
        this.radioGroup = radioGroup;
        this.rbDedicated = rbDedicated;
        this.rbGeneral = rbGeneral;
        this.scrollView = scrollView;
        this.textVie1 = textVie1;
        this.textVie2 = textVie2;
        this.textView0 = textView0;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView67 = textView67;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvNonuse = tvNonuse;
        this.tvSubmit = tvSubmit;
        this.tvType = tvType;
        this.vLine = vLine;
    }

    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params; with true the root is
        // added to it.
        return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is returned detached and the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
    }

    public static ActivityInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, which works only for a view inflated from activity_invoice.
        return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
    }

    /**
     * Left to the subclass, which decides whether storing the model triggers a rebind.
     */
    public abstract void setViewmodel(@Nullable InvoiceViewModel viewmodel);

    @Nullable
    public InvoiceViewModel getViewmodel() {
        // Returns whatever setViewmodel last stored, or null if it was never called.
        return mViewmodel;
    }
}

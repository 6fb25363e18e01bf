/*
 * Declares the view fields and view-model slot for the activity_cust_bill layout, and the static
 * factories that create or attach a binding for it. A concrete subclass supplies setViewmodel and
 * the rebinding; this class only receives the already-located views through its constructor and
 * stores them in final public fields. Every inflate and bind path hands
 * R.layout.activity_cust_bill to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CustBillViewModel;

public abstract class ActivityCustBillBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clExport;

    @NonNull
    public final EditText etExportMail;

    /**
     * Typed as plain View, so callers need a cast to use anything more specific.
     */
    @NonNull
    public final View llToolbar;

    @NonNull
    public final RadioButton rbCk;

    @NonNull
    public final RadioButton rbJs;

    @NonNull
    public final RadioButton rbQb;

    @NonNull
    public final RadioButton rbTbj;

    @NonNull
    public final RadioButton rbTh;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ImageView tip;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvExportMailTitle;

    @NonNull
    public final TextView tvExportTime;

    @NonNull
    public final TextView tvExportTimeTitle;

    @NonNull
    public final TextView tvExportTitle;

    @NonNull
    public final TextView tvExportType;

    @NonNull
    public final TextView tvExportTypeTitle;

    @NonNull
    public final TextView tvReceiveTitle;

    @NonNull
    public final TextView tvSaleTitle;

    @NonNull
    public final TextView tvShouldTitle;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    /**
     * Read through getViewmodel; this class never assigns it, so it stays null until a subclass
     * does.
     */
    @Bindable
    protected CustBillViewModel mViewmodel;

    /**
     * _localFieldCount passes straight to ViewDataBinding as the number of observables the
     * subclass may register. A subclass must pass the views in exactly this order, because many
     * share a type and a swap would still compile.
     */
    protected ActivityCustBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clExport, EditText etExportMail, View llToolbar, RadioButton rbCk,
        RadioButton rbJs, RadioButton rbQb, RadioButton rbTbj, RadioButton rbTh,
        SmartRefreshLayout refreshLayout, RecyclerView rvList, ImageView tip, TextView tvDateTitle,
        TextView tvExportMailTitle, TextView tvExportTime, TextView tvExportTimeTitle,
        TextView tvExportTitle, TextView tvExportType, TextView tvExportTypeTitle,
        TextView tvReceiveTitle, TextView tvSaleTitle, TextView tvShouldTitle, View vBg, View vLine1,
        View vLine2, View vLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clExport = clExport;
        this.etExportMail = etExportMail;
        this.llToolbar = llToolbar;
        this.rbCk = rbCk;
        this.rbJs = rbJs;
        this.rbQb = rbQb;
        this.rbTbj = rbTbj;
        this.rbTh = rbTh;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tip = tip;
        this.tvDateTitle = tvDateTitle;
        this.tvExportMailTitle = tvExportMailTitle;
        this.tvExportTime = tvExportTime;
        this.tvExportTimeTitle = tvExportTimeTitle;
        this.tvExportTitle = tvExportTitle;
        this.tvExportType = tvExportType;
        this.tvExportTypeTitle = tvExportTypeTitle;
        this.tvReceiveTitle = tvReceiveTitle;
        this.tvSaleTitle = tvSaleTitle;
        this.tvShouldTitle = tvShouldTitle;
        this.vBg = vBg;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    /**
     * Abstract; the subclass decides how the value is stored and what rebinding follows.
     */
    public abstract void setViewmodel(@Nullable CustBillViewModel Viewmodel);

    @Nullable
    public CustBillViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot false, root is still used for the layout parameters of the inflated view,
     * but the view is not added to it.
     */
    @NonNull
    public static ActivityCustBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustBillBinding>inflateInternal(inflater, R.layout.activity_cust_bill, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so layout_ attributes on the root element have no
     * parent to resolve them.
     */
    @NonNull
    public static ActivityCustBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCustBillBinding>inflateInternal(inflater, R.layout.activity_cust_bill, null, false, component);
    }

    /**
     * For a view already inflated from activity_cust_bill; the result of the library lookup is
     * cast to this type.
     */
    public static ActivityCustBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustBillBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCustBillBinding)bind(component, view, R.layout.activity_cust_bill);
    }
}

/*
 * Declares the binding for the item_daily_report_head layout. Twenty views are exposed as public
 * final fields, and a WorkReportData object can be held in mViewmodel. Static factories inflate
 * the layout or bind an existing view and return this type, and the forms without a component
 * argument pass DataBindingUtil's default component to the deprecated forms. A subclass finds the
 * views, passes them to the protected constructor in a fixed order, and implements setViewmodel.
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

public abstract class ItemDailyReportHeadBinding extends ViewDataBinding {

    /**
     * The plain fields detailArea, divider, headDivider, the two bars and topSpace are typed as
     * View, so only View methods are available on them without a cast.
     */
    @NonNull
    public final android.view.View detailArea;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View headDivider;
    @NonNull
    public final android.view.View labelHead2Bar;
    @NonNull
    public final android.widget.TextView labelHead2Txt;
    @NonNull
    public final android.view.View labelHeadBar;
    @NonNull
    public final android.widget.TextView labelHeadTxt;
    @NonNull
    public final android.widget.TextView labelTitle1;
    @NonNull
    public final android.widget.TextView labelTitle2;
    @NonNull
    public final android.widget.TextView labelTitle3;
    /**
     * Each llValueN is a LinearLayout. value1 to value3 and their Sub partners are separate
     * TextViews, so a value and its sub-text are set independently.
     */
    @NonNull
    public final android.widget.LinearLayout llValue1;
    @NonNull
    public final android.widget.LinearLayout llValue2;
    @NonNull
    public final android.widget.LinearLayout llValue3;
    @NonNull
    public final android.view.View topSpace;
    @NonNull
    public final android.widget.TextView value1;
    @NonNull
    public final android.widget.TextView value1Sub;
    @NonNull
    public final android.widget.TextView value2;
    @NonNull
    public final android.widget.TextView value2Sub;
    @NonNull
    public final android.widget.TextView value3;
    @NonNull
    public final android.widget.TextView value3Sub;
    @Bindable
    protected com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult.DataBean.WorkReportData mViewmodel;

    // Inflate view binding object from inflater.
    @NonNull
    public static ItemDailyReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Inflate view binding object from inflater with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemDailyReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root is not placed in any
        // hierarchy here.
        return (ItemDailyReportHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_report_head, null, false, component);
    }

    // Inflate view binding object from inflater and given parent.
    @NonNull
    public static ItemDailyReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Inflate view binding object from inflater and parent binding with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemDailyReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated root is added to parent. The binding is
        // returned in either case.
        return (ItemDailyReportHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_report_head, parent, attachToParent, component);
    }

    // Bind the given view.
    @NonNull
    public static ItemDailyReportHeadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Bind the given view with bindingComponent.
    @NonNull
    @Deprecated
    public static ItemDailyReportHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.item_daily_report_head for the cast to this type to
        // hold.
        return (ItemDailyReportHeadBinding)bind(component, view, R.layout.item_daily_report_head);
    }

    /**
     * Parameters follow the fields' alphabetical order, not the layout's order. A subclass must
     * pass each view in exactly this position, because several share the type View or TextView and
     * a swap would still compile.
     */
    protected ItemDailyReportHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View detailArea,
            android.view.View divider,
            android.view.View headDivider,
            android.view.View labelHead2Bar,
            android.widget.TextView labelHead2Txt,
            android.view.View labelHeadBar,
            android.widget.TextView labelHeadTxt,
            android.widget.TextView labelTitle1,
            android.widget.TextView labelTitle2,
            android.widget.TextView labelTitle3,
            android.widget.LinearLayout llValue1,
            android.widget.LinearLayout llValue2,
            android.widget.LinearLayout llValue3,
            android.view.View topSpace,
            android.widget.TextView value1,
            android.widget.TextView value1Sub,
            android.widget.TextView value2,
            android.widget.TextView value2Sub,
            android.widget.TextView value3,
            android.widget.TextView value3Sub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailArea = detailArea;
        this.divider = divider;
        this.headDivider = headDivider;
        this.labelHead2Bar = labelHead2Bar;
        this.labelHead2Txt = labelHead2Txt;
        this.labelHeadBar = labelHeadBar;
        this.labelHeadTxt = labelHeadTxt;
        this.labelTitle1 = labelTitle1;
        this.labelTitle2 = labelTitle2;
        this.labelTitle3 = labelTitle3;
        this.llValue1 = llValue1;
        this.llValue2 = llValue2;
        this.llValue3 = llValue3;
        this.topSpace = topSpace;
        this.value1 = value1;
        this.value1Sub = value1Sub;
        this.value2 = value2;
        this.value2Sub = value2Sub;
        this.value3 = value3;
        this.value3Sub = value3Sub;
    }

    /**
     * The concrete binding implements this, and mViewmodel holds what getViewmodel returns.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult.DataBean.WorkReportData Viewmodel);

    @Nullable
    public com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult.DataBean.WorkReportData getViewmodel() {
        return mViewmodel;
    }

}

/*
 * Holds typed references to the views of the activity_partner_supplier_performance layout, plus
 * two bindable variables: a performance result DataBean and a PartnerSupplierPerformanceViewModel.
 * The static inflate and bind methods are the entry points; each funnels into ViewDataBinding
 * helpers with the layout resource id, which build a concrete subclass and pass the resolved views
 * to the protected constructor. The constructor stores every view once in a final field, so the
 * references never change for the life of the binding. Callers then supply data through the
 * abstract setters, which the concrete subclass implements.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.PartnerPerformanceResult;
import com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel;
import com.welrevan.wyt.widget.ColorfulRingProgressView;

/**
 * Abstract so that it cannot be created directly; the inflate and bind factories below return an
 * instance of a concrete subclass typed as this class.
 */
public abstract class ActivityPartnerSupplierPerformanceBinding extends ViewDataBinding {

    @NonNull
    public final TextView activeRateTxt;

    @NonNull
    public final LinearLayout activityRate;

    @NonNull
    public final TextView bigPercentNum;

    @NonNull
    public final ColorfulRingProgressView colorfulRingProgressView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView extraExcessCustomersTag;

    @NonNull
    public final TextView extraExcessCustomersUnit;

    @NonNull
    public final TextView extraExcessCustomersValue;

    @NonNull
    public final ConstraintLayout grossInfo;

    @NonNull
    public final ImageView helpText;

    @NonNull
    public final ImageView iconGross;

    @NonNull
    public final ImageView iconRevenue;

    @NonNull
    public final ImageView iconXsgk;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final LinearLayout llConclusion;

    @NonNull
    public final ConstraintLayout llExtraExcessCustomers;

    @NonNull
    public final LinearLayout llGrossProfitCompletionRate;

    @NonNull
    public final ConstraintLayout llOverdueExcessAmount;

    @NonNull
    public final ConstraintLayout llOverdueExcessCustomers;

    @NonNull
    public final ConstraintLayout llRefundAmount;

    @NonNull
    public final ConstraintLayout llReturnAmount;

    @NonNull
    public final ConstraintLayout llRevenueNum;

    @NonNull
    public final LinearLayout llTargetGrossProfitRate;

    @NonNull
    public final LinearLayout llThisMonthSale;

    @NonNull
    public final TextView overdueExcessAmountTag;

    @NonNull
    public final TextView overdueExcessAmountUnit;

    @NonNull
    public final TextView overdueExcessAmountValue;

    @NonNull
    public final TextView overdueExcessCustomersTag;

    @NonNull
    public final TextView overdueExcessCustomersUnit;

    @NonNull
    public final TextView overdueExcessCustomersValue;

    @NonNull
    public final LinearLayout percentBig;

    @NonNull
    public final LinearLayout refundAmountNum;

    @NonNull
    public final TextView refundAmountTag;

    @NonNull
    public final TextView refundAmountUnit;

    @NonNull
    public final TextView refundAmountValue;

    @NonNull
    public final TextView returnAmountTag;

    @NonNull
    public final TextView returnAmountUnit;

    @NonNull
    public final TextView returnAmountValue;

    @NonNull
    public final ConstraintLayout revenueInfo;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final ImageView sjx;

    @NonNull
    public final SmartRefreshLayout smartRefresher;

    @NonNull
    public final TextView thisMonthMissionTag;

    @NonNull
    public final TextView thisMonthMissionUnit;

    @NonNull
    public final TextView thisMonthMissionValue;

    @NonNull
    public final TextView thisMonthSaleTag;

    @NonNull
    public final TextView thisMonthSaleUnit;

    @NonNull
    public final TextView thisMonthSaleValue;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final ConstraintLayout topInfo;

    @NonNull
    public final TextView txtGross;

    @NonNull
    public final TextView txtRevenue;

    @NonNull
    public final TextView txtXsgk;

    @Bindable
    protected PartnerPerformanceResult.DataBean mData;

    @Bindable
    protected PartnerSupplierPerformanceViewModel mViewmodel;

    /**
     * Receives every view already looked up from the inflated hierarchy. The parameters are
     * matched to fields by name in the assignments below, so adding a view to the layout means
     * adding a parameter, a field and an assignment together.
     */
    protected ActivityPartnerSupplierPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activeRateTxt, LinearLayout activityRate, TextView bigPercentNum
        , ColorfulRingProgressView colorfulRingProgressView, View divider1, View divider2
        , TextView extraExcessCustomersTag, TextView extraExcessCustomersUnit, TextView extraExcessCustomersValue
        , ConstraintLayout grossInfo, ImageView helpText, ImageView iconGross, ImageView iconRevenue
        , ImageView iconXsgk, LinearLayout line1, LinearLayout llConclusion, ConstraintLayout llExtraExcessCustomers
        , LinearLayout llGrossProfitCompletionRate, ConstraintLayout llOverdueExcessAmount
        , ConstraintLayout llOverdueExcessCustomers, ConstraintLayout llRefundAmount, ConstraintLayout llReturnAmount
        , ConstraintLayout llRevenueNum, LinearLayout llTargetGrossProfitRate, LinearLayout llThisMonthSale
        , TextView overdueExcessAmountTag, TextView overdueExcessAmountUnit, TextView overdueExcessAmountValue
        , TextView overdueExcessCustomersTag, TextView overdueExcessCustomersUnit, TextView overdueExcessCustomersValue
        , LinearLayout percentBig, LinearLayout refundAmountNum, TextView refundAmountTag, TextView refundAmountUnit
        , TextView refundAmountValue, TextView returnAmountTag, TextView returnAmountUnit
        , TextView returnAmountValue, ConstraintLayout revenueInfo, ScrollView scroll, SeekBar seekbar
        , ImageView sjx, SmartRefreshLayout smartRefresher, TextView thisMonthMissionTag
        , TextView thisMonthMissionUnit, TextView thisMonthMissionValue, TextView thisMonthSaleTag
        , TextView thisMonthSaleUnit, TextView thisMonthSaleValue, RelativeLayout title, ConstraintLayout topInfo
        , TextView txtGross, TextView txtRevenue, TextView txtXsgk) {
        // Java requires the superclass call first; _localFieldCount tells ViewDataBinding how many
        // observable local fields it must track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeRateTxt = activeRateTxt;
        this.activityRate = activityRate;
        this.bigPercentNum = bigPercentNum;
        this.colorfulRingProgressView = colorfulRingProgressView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.extraExcessCustomersTag = extraExcessCustomersTag;
        this.extraExcessCustomersUnit = extraExcessCustomersUnit;
        this.extraExcessCustomersValue = extraExcessCustomersValue;
        this.grossInfo = grossInfo;
        this.helpText = helpText;
        this.iconGross = iconGross;
        this.iconRevenue = iconRevenue;
        this.iconXsgk = iconXsgk;
        this.line1 = line1;
        this.llConclusion = llConclusion;
        this.llExtraExcessCustomers = llExtraExcessCustomers;
        this.llGrossProfitCompletionRate = llGrossProfitCompletionRate;
        this.llOverdueExcessAmount = llOverdueExcessAmount;
        this.llOverdueExcessCustomers = llOverdueExcessCustomers;
        this.llRefundAmount = llRefundAmount;
        this.llReturnAmount = llReturnAmount;
        this.llRevenueNum = llRevenueNum;
        this.llTargetGrossProfitRate = llTargetGrossProfitRate;
        this.llThisMonthSale = llThisMonthSale;
        this.overdueExcessAmountTag = overdueExcessAmountTag;
        this.overdueExcessAmountUnit = overdueExcessAmountUnit;
        this.overdueExcessAmountValue = overdueExcessAmountValue;
        this.overdueExcessCustomersTag = overdueExcessCustomersTag;
        this.overdueExcessCustomersUnit = overdueExcessCustomersUnit;
        this.overdueExcessCustomersValue = overdueExcessCustomersValue;
        this.percentBig = percentBig;
        this.refundAmountNum = refundAmountNum;
        this.refundAmountTag = refundAmountTag;
        this.refundAmountUnit = refundAmountUnit;
        this.refundAmountValue = refundAmountValue;
        this.returnAmountTag = returnAmountTag;
        this.returnAmountUnit = returnAmountUnit;
        this.returnAmountValue = returnAmountValue;
        this.revenueInfo = revenueInfo;
        this.scroll = scroll;
        this.seekbar = seekbar;
        this.sjx = sjx;
        this.smartRefresher = smartRefresher;
        this.thisMonthMissionTag = thisMonthMissionTag;
        this.thisMonthMissionUnit = thisMonthMissionUnit;
        this.thisMonthMissionValue = thisMonthMissionValue;
        this.thisMonthSaleTag = thisMonthSaleTag;
        this.thisMonthSaleUnit = thisMonthSaleUnit;
        this.thisMonthSaleValue = thisMonthSaleValue;
        this.title = title;
        this.topInfo = topInfo;
        this.txtGross = txtGross;
        this.txtRevenue = txtRevenue;
        this.txtXsgk = txtXsgk;
    }

    /**
     * Abstract, so how the DataBean reaches the views is decided by the concrete subclass; null is
     * accepted.
     */
    public abstract void setData(@Nullable PartnerPerformanceResult.DataBean data);

    /**
     * Returns the mData field as held, with no copy; null before any data is bound or after null
     * is passed to setData.
     */
    @Nullable
    public PartnerPerformanceResult.DataBean getData() {
        return mData;
    }

    /**
     * Abstract like setData; null is accepted, which leaves the layout without a view model.
     */
    public abstract void setViewmodel(@Nullable PartnerSupplierPerformanceViewModel viewmodel);

    /**
     * Returns the mViewmodel field as held; null until a view model has been bound.
     */
    @Nullable
    public PartnerSupplierPerformanceViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Usual factory when a parent is known: root supplies layout parameters and, when attachToRoot
     * is true, the new hierarchy is added to it.
     */
    @NonNull
    public static ActivityPartnerSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil, which can be null
        // when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; the other inflate overloads
     * that take a root end up here.
     */
    @NonNull
    @Deprecated
    public static ActivityPartnerSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id, so this binding only works with
        // activity_partner_supplier_performance.
        return ViewDataBinding.<ActivityPartnerSupplierPerformanceBinding>inflateInternal(inflater, R.layout.activity_partner_supplier_performance, root, attachToRoot, component);
    }

    /**
     * Factory for use without a parent, such as when the result goes straight to setContentView.
     */
    @NonNull
    public static ActivityPartnerSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so the null root and attachToRoot false used below
        // apply here too.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit component and no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityPartnerSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root with attachToRoot false means LayoutInflater ignores any layout
        // parameters on the XML root and attaches nothing; the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ActivityPartnerSupplierPerformanceBinding>inflateInternal(inflater, R.layout.activity_partner_supplier_performance, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view is expected
     * to be the root of this same layout.
     */
    public static ActivityPartnerSupplierPerformanceBinding bind(@NonNull View view) {
        // Uses the default binding component, as the inflate factories do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form of bind with an explicit binding component.
     */
    @Deprecated
    public static ActivityPartnerSupplierPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding bind helper is looked up by the fixed layout id and returns the
        // general binding type, so the cast narrows it to this class.
        return (ActivityPartnerSupplierPerformanceBinding)bind(component, view, R.layout.activity_partner_supplier_performance);
    }
}

/*
 * Gives typed access to the inner supplier performance layout: a final reference to each view with
 * an id, plus two bindable variables, a MyPerformanceResult.DataBean and an
 * InnerSupplierPerformanceViewModel. The constructor takes every view from a concrete subclass in
 * alphabetical order of field name and stores it. The subclass supplies `setData`, `setViewmodel`
 * and the binding work. The static `inflate` and `bind` methods resolve
 * `R.layout.activity_inner_supplier_performance` through ViewDataBinding, using the default
 * binding component when none is passed.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MyPerformanceResult;
import com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel;
import com.welrevan.wyt.widget.ColorfulRingProgressView;

public abstract class ActivityInnerSupplierPerformanceBinding extends ViewDataBinding {
  /**
   * Each view field below is set once in the constructor from the matching argument and never
   * reassigned.
   */
  @NonNull
  public final TextView bigPercentNum;

  /**
   * A custom widget from the app's own widget package rather than a platform view, so its methods
   * come from that class.
   */
  @NonNull
  public final ColorfulRingProgressView colorfulRingProgressView;

  /**
   * Starts a Tag, Unit and Value trio of TextViews. The same trio repeats for overdue excess
   * amount and customers, refund, return, and the four this-month rows, so a change to one row's
   * structure usually touches three fields.
   */
  @NonNull
  public final TextView deliverAmountTag;

  @NonNull
  public final TextView deliverAmountUnit;

  @NonNull
  public final TextView deliverAmountValue;

  /**
   * Typed only as View, so nothing beyond View methods is available on the dividers without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * Each container field is typed by its exact layout class, so changing a container's layout
   * class means changing this field type and the constructor parameter together.
   */
  @NonNull
  public final ConstraintLayout grossInfo;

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

  /**
   * Most Tag, Unit and Value trios sit in a container named with the `ll` prefix, and the prefix
   * is kept even where the type is ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llDeliverAmount;

  @NonNull
  public final ConstraintLayout llGrossNum;

  @NonNull
  public final LinearLayout llGrossProfitAmountCompletionRate;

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
  public final LinearLayout llTargetGrossProfitAmount;

  @NonNull
  public final LinearLayout llTargetGrossProfitRate;

  @NonNull
  public final ConstraintLayout llThisMonthGrossProfit;

  @NonNull
  public final ConstraintLayout llThisMonthGrossProfitRate;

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

  /**
   * A LinearLayout sharing the percent naming with `bigPercentNum`.
   */
  @NonNull
  public final LinearLayout percentBig;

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

  /**
   * The scrolling region of the layout; this class attaches no scroll handling.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView sjx;

  /**
   * A pull-to-refresh container from the com.scwang.smart.refresh library; this class sets no
   * refresh listener on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresher;

  @NonNull
  public final TextView thisMonthGrossProfitRateTag;

  @NonNull
  public final TextView thisMonthGrossProfitRateUnit;

  @NonNull
  public final TextView thisMonthGrossProfitRateValue;

  @NonNull
  public final TextView thisMonthGrossProfitTag;

  @NonNull
  public final TextView thisMonthGrossProfitUnit;

  @NonNull
  public final TextView thisMonthGrossProfitValue;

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

  /**
   * The header is a RelativeLayout, with `titleHelp` as a separate TextView field.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleHelp;

  @NonNull
  public final ConstraintLayout topInfo;

  /**
   * A TextView reference only; this class sets no text on it.
   */
  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView txtGross;

  @NonNull
  public final TextView txtRevenue;

  @NonNull
  public final TextView txtXsgk;

  @Bindable
  protected MyPerformanceResult.DataBean mData;

  /**
   * A nullable view model written by the subclass's `setViewmodel`; like `mData`, it is null until
   * set.
   */
  @Bindable
  protected InnerSupplierPerformanceViewModel mViewmodel;

  /**
   * Many parameters share the type TextView, so the subclass's argument order must match this list
   * exactly; a swap would still compile but store the wrong views.
   */
  protected ActivityInnerSupplierPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bigPercentNum,
      ColorfulRingProgressView colorfulRingProgressView, TextView deliverAmountTag,
      TextView deliverAmountUnit, TextView deliverAmountValue, View divider, View divider1,
      ConstraintLayout grossInfo, ImageView iconGross, ImageView iconRevenue, ImageView iconXsgk,
      LinearLayout line1, LinearLayout llConclusion, ConstraintLayout llDeliverAmount,
      ConstraintLayout llGrossNum, LinearLayout llGrossProfitAmountCompletionRate,
      LinearLayout llGrossProfitCompletionRate, ConstraintLayout llOverdueExcessAmount,
      ConstraintLayout llOverdueExcessCustomers, ConstraintLayout llRefundAmount,
      ConstraintLayout llReturnAmount, ConstraintLayout llRevenueNum,
      LinearLayout llTargetGrossProfitAmount, LinearLayout llTargetGrossProfitRate,
      ConstraintLayout llThisMonthGrossProfit, ConstraintLayout llThisMonthGrossProfitRate,
      LinearLayout llThisMonthSale, TextView overdueExcessAmountTag,
      TextView overdueExcessAmountUnit, TextView overdueExcessAmountValue,
      TextView overdueExcessCustomersTag, TextView overdueExcessCustomersUnit,
      TextView overdueExcessCustomersValue, LinearLayout percentBig, TextView refundAmountTag,
      TextView refundAmountUnit, TextView refundAmountValue, TextView returnAmountTag,
      TextView returnAmountUnit, TextView returnAmountValue, ConstraintLayout revenueInfo,
      ScrollView scroll, ImageView sjx, SmartRefreshLayout smartRefresher,
      TextView thisMonthGrossProfitRateTag, TextView thisMonthGrossProfitRateUnit,
      TextView thisMonthGrossProfitRateValue, TextView thisMonthGrossProfitTag,
      TextView thisMonthGrossProfitUnit, TextView thisMonthGrossProfitValue,
      TextView thisMonthMissionTag, TextView thisMonthMissionUnit,
      TextView thisMonthMissionValue, TextView thisMonthSaleTag, TextView thisMonthSaleUnit,
      TextView thisMonthSaleValue, RelativeLayout title, TextView titleHelp,
      ConstraintLayout topInfo, TextView tvUpdateTime, TextView txtGross, TextView txtRevenue,
      TextView txtXsgk) {
    // `_localFieldCount` is passed on unchanged, so the subclass decides how many observable slots
    // exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigPercentNum = bigPercentNum;
    this.colorfulRingProgressView = colorfulRingProgressView;
    this.deliverAmountTag = deliverAmountTag;
    this.deliverAmountUnit = deliverAmountUnit;
    this.deliverAmountValue = deliverAmountValue;
    this.divider = divider;
    this.divider1 = divider1;
    this.grossInfo = grossInfo;
    this.iconGross = iconGross;
    this.iconRevenue = iconRevenue;
    this.iconXsgk = iconXsgk;
    this.line1 = line1;
    this.llConclusion = llConclusion;
    this.llDeliverAmount = llDeliverAmount;
    this.llGrossNum = llGrossNum;
    this.llGrossProfitAmountCompletionRate = llGrossProfitAmountCompletionRate;
    this.llGrossProfitCompletionRate = llGrossProfitCompletionRate;
    this.llOverdueExcessAmount = llOverdueExcessAmount;
    this.llOverdueExcessCustomers = llOverdueExcessCustomers;
    this.llRefundAmount = llRefundAmount;
    this.llReturnAmount = llReturnAmount;
    this.llRevenueNum = llRevenueNum;
    this.llTargetGrossProfitAmount = llTargetGrossProfitAmount;
    this.llTargetGrossProfitRate = llTargetGrossProfitRate;
    this.llThisMonthGrossProfit = llThisMonthGrossProfit;
    this.llThisMonthGrossProfitRate = llThisMonthGrossProfitRate;
    this.llThisMonthSale = llThisMonthSale;
    this.overdueExcessAmountTag = overdueExcessAmountTag;
    this.overdueExcessAmountUnit = overdueExcessAmountUnit;
    this.overdueExcessAmountValue = overdueExcessAmountValue;
    this.overdueExcessCustomersTag = overdueExcessCustomersTag;
    this.overdueExcessCustomersUnit = overdueExcessCustomersUnit;
    this.overdueExcessCustomersValue = overdueExcessCustomersValue;
    this.percentBig = percentBig;
    this.refundAmountTag = refundAmountTag;
    this.refundAmountUnit = refundAmountUnit;
    this.refundAmountValue = refundAmountValue;
    this.returnAmountTag = returnAmountTag;
    this.returnAmountUnit = returnAmountUnit;
    this.returnAmountValue = returnAmountValue;
    this.revenueInfo = revenueInfo;
    this.scroll = scroll;
    this.sjx = sjx;
    this.smartRefresher = smartRefresher;
    this.thisMonthGrossProfitRateTag = thisMonthGrossProfitRateTag;
    this.thisMonthGrossProfitRateUnit = thisMonthGrossProfitRateUnit;
    this.thisMonthGrossProfitRateValue = thisMonthGrossProfitRateValue;
    this.thisMonthGrossProfitTag = thisMonthGrossProfitTag;
    this.thisMonthGrossProfitUnit = thisMonthGrossProfitUnit;
    this.thisMonthGrossProfitValue = thisMonthGrossProfitValue;
    this.thisMonthMissionTag = thisMonthMissionTag;
    this.thisMonthMissionUnit = thisMonthMissionUnit;
    this.thisMonthMissionValue = thisMonthMissionValue;
    this.thisMonthSaleTag = thisMonthSaleTag;
    this.thisMonthSaleUnit = thisMonthSaleUnit;
    this.thisMonthSaleValue = thisMonthSaleValue;
    this.title = title;
    this.titleHelp = titleHelp;
    this.topInfo = topInfo;
    this.tvUpdateTime = tvUpdateTime;
    this.txtGross = txtGross;
    this.txtRevenue = txtRevenue;
    this.txtXsgk = txtXsgk;
  }

  /**
   * The subclass stores the bean and schedules a rebind of the views that depend on it.
   */
  public abstract void setData(@Nullable MyPerformanceResult.DataBean data);

  @Nullable
  public MyPerformanceResult.DataBean getData() {
    return mData;
  }

  public abstract void setViewmodel(@Nullable InnerSupplierPerformanceViewModel viewmodel);

  @Nullable
  public InnerSupplierPerformanceViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With a non-null root and `attachToRoot` true, the inflated layout is added to root; otherwise
   * root only supplies layout params, or nothing when null.
   */
  @NonNull
  public static ActivityInnerSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInnerSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInnerSupplierPerformanceBinding>inflateInternal(inflater, R.layout.activity_inner_supplier_performance, root, attachToRoot, component);
  }

  /**
   * No parent is passed and nothing is attached, so the caller must place the returned root view.
   */
  @NonNull
  public static ActivityInnerSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInnerSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInnerSupplierPerformanceBinding>inflateInternal(inflater, R.layout.activity_inner_supplier_performance, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, so it matches the deprecated overload called with
   * that component.
   */
  public static ActivityInnerSupplierPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInnerSupplierPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed to `activity_inner_supplier_performance` and the result is cast to this
    // type, so the view passed in should be that layout's root.
    return (ActivityInnerSupplierPerformanceBinding)bind(component, view, R.layout.activity_inner_supplier_performance);
  }
}

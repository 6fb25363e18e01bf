/*
 * Declares the typed view holder for the activity_outer_supplier_performance layout. Public final
 * fields keep each referenced view, plus one nested binding for an included chart, and two
 * @Bindable fields hold a data record and a view model. Concrete subclasses implement setData and
 * setViewmodel. The static inflate and bind methods end in ViewDataBinding's inflateInternal or
 * bind with this layout id, and they return the binding instance that the library creates.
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
import com.welrevan.wyt.cgi.data.MyOuterPerformanceResult;
import com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceViewModel;
import com.welrevan.wyt.widget.ColorfulRingProgressView;

public abstract class ActivityOuterSupplierPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView bigPercentNum;

  @NonNull
  public final ColorfulRingProgressView colorfulRingProgressView;

  @NonNull
  public final ConstraintLayout grossInfo;

  @NonNull
  public final ImageView iconGross;

  @NonNull
  public final ImageView iconXsgk;

  @NonNull
  public final LinearLayout line1;

  /**
   * This is not a view but the binding of an included layout, so the chart's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeSimpleChartBinding lineChart;

  @NonNull
  public final LinearLayout llConclusion;

  @NonNull
  public final LinearLayout llThisMonthSale;

  @NonNull
  public final LinearLayout percentBig;

  @NonNull
  public final ScrollView scroll;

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
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView txtGross;

  @NonNull
  public final TextView txtXsgk;

  @NonNull
  public final TextView unitTip;

  @Bindable
  protected MyOuterPerformanceResult.DataBean mData;

  @Bindable
  protected OuterSupplierPerformanceViewModel mViewmodel;

  /**
   * _localFieldCount is how many observables the subclass may register; the subclass has already
   * found the views, which arrive in this parameter order.
   */
  protected ActivityOuterSupplierPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bigPercentNum, ColorfulRingProgressView colorfulRingProgressView,
      ConstraintLayout grossInfo, ImageView iconGross, ImageView iconXsgk, LinearLayout line1,
      IncludeSimpleChartBinding lineChart, LinearLayout llConclusion,
      LinearLayout llThisMonthSale, LinearLayout percentBig, ScrollView scroll, ImageView sjx,
      SmartRefreshLayout smartRefresher, TextView thisMonthMissionTag,
      TextView thisMonthMissionUnit, TextView thisMonthMissionValue, TextView thisMonthSaleTag,
      TextView thisMonthSaleUnit, TextView thisMonthSaleValue, RelativeLayout title,
      ConstraintLayout topInfo, TextView tvUpdateTime, TextView txtGross, TextView txtXsgk,
      TextView unitTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigPercentNum = bigPercentNum;
    this.colorfulRingProgressView = colorfulRingProgressView;
    this.grossInfo = grossInfo;
    this.iconGross = iconGross;
    this.iconXsgk = iconXsgk;
    this.line1 = line1;
    this.lineChart = lineChart;
    this.llConclusion = llConclusion;
    this.llThisMonthSale = llThisMonthSale;
    this.percentBig = percentBig;
    this.scroll = scroll;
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
    this.tvUpdateTime = tvUpdateTime;
    this.txtGross = txtGross;
    this.txtXsgk = txtXsgk;
    this.unitTip = unitTip;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule its own rebind; getData only
   * reads the field.
   */
  public abstract void setData(@Nullable MyOuterPerformanceResult.DataBean data);

  @Nullable
  public MyOuterPerformanceResult.DataBean getData() {
    return mData;
  }

  public abstract void setViewmodel(@Nullable OuterSupplierPerformanceViewModel viewmodel);

  @Nullable
  public OuterSupplierPerformanceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOuterSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOuterSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and a non-null root also supplies
    // the layout params.
    return ViewDataBinding.<ActivityOuterSupplierPerformanceBinding>inflateInternal(inflater, R.layout.activity_outer_supplier_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOuterSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOuterSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ActivityOuterSupplierPerformanceBinding>inflateInternal(inflater, R.layout.activity_outer_supplier_performance, null, false, component);
  }

  public static ActivityOuterSupplierPerformanceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the library creates the binding for it or
    // returns the existing one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOuterSupplierPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library build the matching concrete binding, which is then
    // cast to this abstract type.
    return (ActivityOuterSupplierPerformanceBinding)bind(component, view, R.layout.activity_outer_supplier_performance);
  }
}

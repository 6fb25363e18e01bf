/*
 * Holds typed references to the views of the fragment_outer_supplier_performance layout, plus two
 * bindable variables: a performance result DataBean and the fragment's view model. The static
 * inflate methods build a new view tree from the layout resource. The bind methods wrap a tree
 * that already exists. Both hand the work to ViewDataBinding together with a binding component. A
 * subclass supplies the constructor's view arguments and implements setData and setViewmodel,
 * while the getters only read protected fields that this class never writes itself.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MyOuterPerformanceResult;
import com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel;

/**
 * Abstract, so instances come only from a subclass, normally reached through the static inflate
 * and bind methods below.
 */
public abstract class FragmentOuterSupplierPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView compareLastMonthOrderRate;

  @NonNull
  public final TextView compareLastMonthRate;

  @NonNull
  public final TextView compareYesterDayCustRateUnit;

  /**
   * Fields ending in 1 are separate fields from their unsuffixed namesakes and get their own
   * constructor arguments, so if both views should change, code must update each one.
   */
  @NonNull
  public final TextView compareYesterDayCustRateUnit1;

  @NonNull
  public final TextView compareYesterDayCustRateValue;

  @NonNull
  public final TextView compareYesterDaySpecRateUnit;

  @NonNull
  public final TextView compareYesterDaySpecRateValue;

  @NonNull
  public final TextView compareYesterDaySpecRateValue1;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider11;

  /**
   * error is typed only as View, so any widget-specific call on it needs a cast to the class the
   * layout actually uses.
   */
  @NonNull
  public final View error;

  @NonNull
  public final ConstraintLayout grossInfo;

  @NonNull
  public final ImageView iconGross;

  @NonNull
  public final ImageView iconProductsAndCustomers;

  @NonNull
  public final ImageView iconXsgk;

  /**
   * lineChart is a nested binding for an included layout rather than a view, so the chart's inner
   * views are reached through that binding's own fields, not through this class.
   */
  @NonNull
  public final IncludeSimpleChartBinding lineChart;

  @NonNull
  public final LinearLayout llCompareYesterDayCustRate;

  @NonNull
  public final LinearLayout llCompareYesterDayCustRate1;

  @NonNull
  public final LinearLayout llCompareYesterDaySpecRate;

  @NonNull
  public final LinearLayout llCompareYesterDaySpecRate1;

  @NonNull
  public final LinearLayout llConclusion2;

  @NonNull
  public final ConstraintLayout llProductsAndCustomersNum;

  @NonNull
  public final LinearLayout llTodayCustNum;

  @NonNull
  public final LinearLayout llTodayCustNum1;

  @NonNull
  public final LinearLayout llTodaySpecNum;

  @NonNull
  public final LinearLayout llTodaySpecNum1;

  @NonNull
  public final LinearLayout llYesterDayCustNum;

  @NonNull
  public final LinearLayout llYesterDayCustNum1;

  @NonNull
  public final LinearLayout llYesterDaySpecNum;

  @NonNull
  public final LinearLayout llYesterDaySpecNum1;

  @NonNull
  public final ImageView placeholderBtn;

  @NonNull
  public final TextView placeholderTv;

  @NonNull
  public final ConstraintLayout productsAndCustomersInfo;

  @NonNull
  public final LinearLayout saleMainbgWrap;

  @NonNull
  public final ScrollView scroll;

  /**
   * A pull-to-refresh container from the SmartRefreshLayout library; refresh listeners and refresh
   * state are reached through this reference.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresher;

  /**
   * ViewAnimator shows one child at a time and setDisplayedChild picks which, so the order of its
   * children in the layout fixes the index each state uses.
   */
  @NonNull
  public final ViewAnimator stateViewAnimator;

  @NonNull
  public final TextView szny;

  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView todayCustNumUnit;

  @NonNull
  public final TextView todayCustNumUnit1;

  @NonNull
  public final TextView todayCustNumValue;

  @NonNull
  public final TextView todayCustNumValue1;

  @NonNull
  public final TextView todaySalingCustomersTotalNumTag;

  @NonNull
  public final TextView todaySalingCustomersTotalNumTag1;

  @NonNull
  public final TextView todaySalingProductsTotalNumTag;

  @NonNull
  public final TextView todaySalingProductsTotalNumTag1;

  @NonNull
  public final TextView todaySpecNumUnit;

  @NonNull
  public final TextView todaySpecNumUnit1;

  @NonNull
  public final TextView todaySpecNumValue;

  @NonNull
  public final TextView todaySpecNumValue1;

  @NonNull
  public final ConstraintLayout topInfo;

  @NonNull
  public final TextView txtGross;

  @NonNull
  public final TextView txtProductsAndCustomers;

  @NonNull
  public final TextView txtXsgk;

  @NonNull
  public final TextView unitTip;

  @NonNull
  public final ConstraintLayout xsgkYuewrap;

  @NonNull
  public final TextView yesterDayCustNumUnit;

  @NonNull
  public final TextView yesterDayCustNumUnit1;

  @NonNull
  public final TextView yesterDayCustNumValue;

  @NonNull
  public final TextView yesterDayCustNumValue1;

  @NonNull
  public final TextView yesterDaySpecNumUnit;

  @NonNull
  public final TextView yesterDaySpecNumUnit1;

  @NonNull
  public final TextView yesterDaySpecNumValue;

  @NonNull
  public final TextView yesterDaySpecNumValue1;

  @Bindable
  protected MyOuterPerformanceResult.DataBean mData;

  /**
   * Same pattern as mData: observable, protected, and null until subclass code assigns it.
   */
  @Bindable
  protected OuterSupplierPerformanceFragmentViewModel mViewmodel;

  /**
   * Parameters follow the alphabetical order of the field names, and many share the types TextView
   * or LinearLayout, so swapping two same-typed arguments still compiles but binds the wrong view;
   * any call site must stay aligned with this list.
   */
  protected FragmentOuterSupplierPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView compareLastMonthOrderRate, TextView compareLastMonthRate,
      TextView compareYesterDayCustRateUnit, TextView compareYesterDayCustRateUnit1,
      TextView compareYesterDayCustRateValue, TextView compareYesterDaySpecRateUnit,
      TextView compareYesterDaySpecRateValue, TextView compareYesterDaySpecRateValue1,
      ConstraintLayout content, View divider1, View divider11, View error,
      ConstraintLayout grossInfo, ImageView iconGross, ImageView iconProductsAndCustomers,
      ImageView iconXsgk, IncludeSimpleChartBinding lineChart,
      LinearLayout llCompareYesterDayCustRate, LinearLayout llCompareYesterDayCustRate1,
      LinearLayout llCompareYesterDaySpecRate, LinearLayout llCompareYesterDaySpecRate1,
      LinearLayout llConclusion2, ConstraintLayout llProductsAndCustomersNum,
      LinearLayout llTodayCustNum, LinearLayout llTodayCustNum1, LinearLayout llTodaySpecNum,
      LinearLayout llTodaySpecNum1, LinearLayout llYesterDayCustNum,
      LinearLayout llYesterDayCustNum1, LinearLayout llYesterDaySpecNum,
      LinearLayout llYesterDaySpecNum1, ImageView placeholderBtn, TextView placeholderTv,
      ConstraintLayout productsAndCustomersInfo, LinearLayout saleMainbgWrap, ScrollView scroll,
      SmartRefreshLayout smartRefresher, ViewAnimator stateViewAnimator, TextView szny,
      LinearLayout titleRow, TextView todayCustNumUnit, TextView todayCustNumUnit1,
      TextView todayCustNumValue, TextView todayCustNumValue1,
      TextView todaySalingCustomersTotalNumTag, TextView todaySalingCustomersTotalNumTag1,
      TextView todaySalingProductsTotalNumTag, TextView todaySalingProductsTotalNumTag1,
      TextView todaySpecNumUnit, TextView todaySpecNumUnit1, TextView todaySpecNumValue,
      TextView todaySpecNumValue1, ConstraintLayout topInfo, TextView txtGross,
      TextView txtProductsAndCustomers, TextView txtXsgk, TextView unitTip,
      ConstraintLayout xsgkYuewrap, TextView yesterDayCustNumUnit, TextView yesterDayCustNumUnit1,
      TextView yesterDayCustNumValue, TextView yesterDayCustNumValue1,
      TextView yesterDaySpecNumUnit, TextView yesterDaySpecNumUnit1, TextView yesterDaySpecNumValue,
      TextView yesterDaySpecNumValue1) {
    // Java requires super to run first; ViewDataBinding records the binding component, the root
    // view and _localFieldCount, the number of observable slots the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its matching final field with no check or
    // transformation, so the fields hold exactly the references the subclass passed.
    this.compareLastMonthOrderRate = compareLastMonthOrderRate;
    this.compareLastMonthRate = compareLastMonthRate;
    this.compareYesterDayCustRateUnit = compareYesterDayCustRateUnit;
    this.compareYesterDayCustRateUnit1 = compareYesterDayCustRateUnit1;
    this.compareYesterDayCustRateValue = compareYesterDayCustRateValue;
    this.compareYesterDaySpecRateUnit = compareYesterDaySpecRateUnit;
    this.compareYesterDaySpecRateValue = compareYesterDaySpecRateValue;
    this.compareYesterDaySpecRateValue1 = compareYesterDaySpecRateValue1;
    this.content = content;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.error = error;
    this.grossInfo = grossInfo;
    this.iconGross = iconGross;
    this.iconProductsAndCustomers = iconProductsAndCustomers;
    this.iconXsgk = iconXsgk;
    this.lineChart = lineChart;
    this.llCompareYesterDayCustRate = llCompareYesterDayCustRate;
    this.llCompareYesterDayCustRate1 = llCompareYesterDayCustRate1;
    this.llCompareYesterDaySpecRate = llCompareYesterDaySpecRate;
    this.llCompareYesterDaySpecRate1 = llCompareYesterDaySpecRate1;
    this.llConclusion2 = llConclusion2;
    this.llProductsAndCustomersNum = llProductsAndCustomersNum;
    this.llTodayCustNum = llTodayCustNum;
    this.llTodayCustNum1 = llTodayCustNum1;
    this.llTodaySpecNum = llTodaySpecNum;
    this.llTodaySpecNum1 = llTodaySpecNum1;
    this.llYesterDayCustNum = llYesterDayCustNum;
    this.llYesterDayCustNum1 = llYesterDayCustNum1;
    this.llYesterDaySpecNum = llYesterDaySpecNum;
    this.llYesterDaySpecNum1 = llYesterDaySpecNum1;
    this.placeholderBtn = placeholderBtn;
    this.placeholderTv = placeholderTv;
    this.productsAndCustomersInfo = productsAndCustomersInfo;
    this.saleMainbgWrap = saleMainbgWrap;
    this.scroll = scroll;
    this.smartRefresher = smartRefresher;
    this.stateViewAnimator = stateViewAnimator;
    this.szny = szny;
    this.titleRow = titleRow;
    this.todayCustNumUnit = todayCustNumUnit;
    this.todayCustNumUnit1 = todayCustNumUnit1;
    this.todayCustNumValue = todayCustNumValue;
    this.todayCustNumValue1 = todayCustNumValue1;
    this.todaySalingCustomersTotalNumTag = todaySalingCustomersTotalNumTag;
    this.todaySalingCustomersTotalNumTag1 = todaySalingCustomersTotalNumTag1;
    this.todaySalingProductsTotalNumTag = todaySalingProductsTotalNumTag;
    this.todaySalingProductsTotalNumTag1 = todaySalingProductsTotalNumTag1;
    this.todaySpecNumUnit = todaySpecNumUnit;
    this.todaySpecNumUnit1 = todaySpecNumUnit1;
    this.todaySpecNumValue = todaySpecNumValue;
    this.todaySpecNumValue1 = todaySpecNumValue1;
    this.topInfo = topInfo;
    this.txtGross = txtGross;
    this.txtProductsAndCustomers = txtProductsAndCustomers;
    this.txtXsgk = txtXsgk;
    this.unitTip = unitTip;
    this.xsgkYuewrap = xsgkYuewrap;
    this.yesterDayCustNumUnit = yesterDayCustNumUnit;
    this.yesterDayCustNumUnit1 = yesterDayCustNumUnit1;
    this.yesterDayCustNumValue = yesterDayCustNumValue;
    this.yesterDayCustNumValue1 = yesterDayCustNumValue1;
    this.yesterDaySpecNumUnit = yesterDaySpecNumUnit;
    this.yesterDaySpecNumUnit1 = yesterDaySpecNumUnit1;
    this.yesterDaySpecNumValue = yesterDaySpecNumValue;
    this.yesterDaySpecNumValue1 = yesterDaySpecNumValue1;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when dependent views refresh;
   * the signature allows null, in which case getData can return null.
   */
  public abstract void setData(@Nullable MyOuterPerformanceResult.DataBean data);

  /**
   * Returns mData as it stands, with no lookup or copy, so the result is null before anything has
   * assigned the field.
   */
  @Nullable
  public MyOuterPerformanceResult.DataBean getData() {
    return mData;
  }

  /**
   * Abstract counterpart of setData for the view model; null is allowed by the signature.
   */
  public abstract void setViewmodel(@Nullable OuterSupplierPerformanceFragmentViewModel viewmodel);

  @Nullable
  public OuterSupplierPerformanceFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates the layout with DataBindingUtil's default component; with attachToRoot true the new
   * tree is added to root, with false a non-null root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOuterSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the three-argument inflate feeds it
   * the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentOuterSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns its binding, typed here by
    // the explicit type argument instead of a cast.
    return ViewDataBinding.<FragmentOuterSupplierPerformanceBinding>inflateInternal(inflater, R.layout.fragment_outer_supplier_performance, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is neither attached nor given parent layout parameters;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOuterSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOuterSupplierPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false attachToRoot is what makes the single-inflater overloads produce
    // a detached tree.
    return ViewDataBinding.<FragmentOuterSupplierPerformanceBinding>inflateInternal(inflater, R.layout.fragment_outer_supplier_performance, null, false, component);
  }

  public static FragmentOuterSupplierPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOuterSupplierPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up a binding for this layout id and returns the
    // base type, hence the explicit cast to this class.
    return (FragmentOuterSupplierPerformanceBinding)bind(component, view, R.layout.fragment_outer_supplier_performance);
  }
}

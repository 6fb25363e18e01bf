/*
 * Gives an activity screen typed access to the views of the layout
 * R.layout.activity_sales_credit_detail and to the SalesCreditDetailViewModel bound to it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in ViewDataBinding.bind with it. The constructor only stores the view references
 * handed to it, so the fields are fixed once the object exists. The bound view model lives in the
 * protected mViewmodel field: getViewmodel reads it, and a concrete subclass supplies
 * setViewmodel. A caller normally inflates or binds first, then calls setViewmodel and attaches
 * the root view.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel;

/**
 * The class is abstract because setViewmodel has no body here, so instances come only from the
 * inflate and bind factories below, which return a concrete subclass.
 */
public abstract class ActivitySalesCreditDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as plain View, so code that needs a more specific widget API on this reference must cast
   * it.
   */
  @NonNull
  public final View errorView;

  /**
   * Also held as a plain View; this class gives it no typed access to the views inside it.
   */
  @NonNull
  public final View include;

  @NonNull
  public final ImageView ivCreditCust;

  @NonNull
  public final ImageView ivExpandOrCollapse;

  @NonNull
  public final ImageView ivTvCreditCustDetach;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llAddCust;

  @NonNull
  public final LinearLayout llSalesMdList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout tabs;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView tvAddCust;

  @NonNull
  public final AppCompatTextView tvCeiling;

  @NonNull
  public final TextView tvControlSaleCustCount;

  @NonNull
  public final TextView tvControlSaleProdCount;

  @NonNull
  public final TextView tvCreditCust;

  @NonNull
  public final TextView tvCreditCustDetach;

  @NonNull
  public final TextView tvCreditGrantMode;

  @NonNull
  public final TextView tvCreditPeriod;

  @NonNull
  public final TextView tvDataSource;

  @NonNull
  public final TextView tvDataUpdateTime;

  @NonNull
  public final AppCompatTextView tvFixedPayPeriod;

  @NonNull
  public final AppCompatTextView tvOverdueAmount;

  @NonNull
  public final TextView tvSupplierBh;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvSurplusAmount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalReceAmount;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view6;

  @Bindable
  protected SalesCreditDetailViewModel mViewmodel;

  /**
   * Takes one already-resolved view per field, in the same order as the field declarations; each
   * argument is stored unchanged.
   */
  protected ActivitySalesCreditDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ConstraintLayout clExpand,
      ConstraintLayout constraintLayout10, CoordinatorLayout coordinator, View errorView,
      View include, ImageView ivCreditCust, ImageView ivExpandOrCollapse,
      ImageView ivTvCreditCustDetach, RecyclerView list, LinearLayout llAddCust,
      LinearLayout llSalesMdList, SmartRefreshLayout refreshLayout, ConstraintLayout tabs,
      TextView textView71, TextView textView72, TextView textView74, TextView textView75,
      TextView textView76, TextView textView77, TextView textView78, TextView textView81,
      TextView textView82, TextView tvAddCust, AppCompatTextView tvCeiling,
      TextView tvControlSaleCustCount, TextView tvControlSaleProdCount, TextView tvCreditCust,
      TextView tvCreditCustDetach, TextView tvCreditGrantMode, TextView tvCreditPeriod,
      TextView tvDataSource, TextView tvDataUpdateTime, AppCompatTextView tvFixedPayPeriod,
      AppCompatTextView tvOverdueAmount, TextView tvSupplierBh, TextView tvSupplierName,
      AppCompatTextView tvSurplusAmount, TextView tvTips, TextView tvTotalReceAmount, View vLine,
      View view6) {
    // _localFieldCount is passed only to the base class, which sizes its tracking of observable
    // expression fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clExpand = clExpand;
    this.constraintLayout10 = constraintLayout10;
    this.coordinator = coordinator;
    this.errorView = errorView;
    this.include = include;
    this.ivCreditCust = ivCreditCust;
    this.ivExpandOrCollapse = ivExpandOrCollapse;
    this.ivTvCreditCustDetach = ivTvCreditCustDetach;
    this.list = list;
    this.llAddCust = llAddCust;
    this.llSalesMdList = llSalesMdList;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.tvAddCust = tvAddCust;
    this.tvCeiling = tvCeiling;
    this.tvControlSaleCustCount = tvControlSaleCustCount;
    this.tvControlSaleProdCount = tvControlSaleProdCount;
    this.tvCreditCust = tvCreditCust;
    this.tvCreditCustDetach = tvCreditCustDetach;
    this.tvCreditGrantMode = tvCreditGrantMode;
    this.tvCreditPeriod = tvCreditPeriod;
    this.tvDataSource = tvDataSource;
    this.tvDataUpdateTime = tvDataUpdateTime;
    this.tvFixedPayPeriod = tvFixedPayPeriod;
    this.tvOverdueAmount = tvOverdueAmount;
    this.tvSupplierBh = tvSupplierBh;
    this.tvSupplierName = tvSupplierName;
    this.tvSurplusAmount = tvSurplusAmount;
    this.tvTips = tvTips;
    this.tvTotalReceAmount = tvTotalReceAmount;
    this.vLine = vLine;
    this.view6 = view6;
  }

  /**
   * Subclasses implement this to store the model in mViewmodel; passing null is allowed by the
   * annotation.
   */
  public abstract void setViewmodel(@Nullable SalesCreditDetailViewModel viewmodel);

  /**
   * Returns whatever setViewmodel last stored, or null if it was never called or was called with
   * null.
   */
  @Nullable
  public SalesCreditDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true and root is non-null,
   * the inflated layout is added to root as part of inflation, following LayoutInflater's usual
   * contract.
   */
  @NonNull
  public static ActivitySalesCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that names the binding component explicitly; every other inflate path that
   * takes a root ends here.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesCreditDetailBinding>inflateInternal(inflater, R.layout.activity_sales_credit_detail, root, attachToRoot, component);
  }

  /**
   * Suits an activity that calls setContentView on the root itself, because no parent is given and
   * nothing is attached.
   */
  @NonNull
  public static ActivitySalesCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the returned binding's root is detached until
   * the caller adds it to a parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesCreditDetailBinding>inflateInternal(inflater, R.layout.activity_sales_credit_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example one set through the activity's content
   * view, instead of inflating a new one.
   */
  public static ActivitySalesCreditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesCreditDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general binding, so it is cast to this type. The view is
    // expected to come from activity_sales_credit_detail.
    return (ActivitySalesCreditDetailBinding)bind(component, view, R.layout.activity_sales_credit_detail);
  }
}

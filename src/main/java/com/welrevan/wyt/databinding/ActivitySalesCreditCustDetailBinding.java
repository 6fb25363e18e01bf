/*
 * Holds typed references to views of the activity_sales_credit_cust_detail layout, together with
 * the SalesCreditCustDetailViewModel that a subclass binds to them. The static inflate and bind
 * methods create or attach the binding for that layout, either with the default binding component
 * or with one given by the caller. The subclass constructor supplies the view references from its
 * bindings array and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.mvvm.vm.SalesCreditCustDetailViewModel;

public abstract class ActivitySalesCreditCustDetailBinding extends ViewDataBinding {
  public final AppBarLayout appbarLayout;

  public final CoordinatorLayout coordinator;

  public final View errorView;

  public final View include;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final RecyclerView list;

  public final LinearLayout llBottom;

  public final SmartRefreshLayout refreshLayout;

  public final TextView textView83;

  public final TextView textView84;

  public final TextView textView85;

  public final TextView textView88;

  public final TextView textView90;

  public final TextView tvState;

  public final View view7;

  public final View view8;

  @Bindable
  protected SalesCreditCustDetailViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The view
   * arguments are cast from the bindings array that the subclass builds from the layout.
   */
  protected ActivitySalesCreditCustDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CoordinatorLayout coordinator,
      View errorView, View include, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, RecyclerView list, LinearLayout llBottom,
      SmartRefreshLayout refreshLayout, TextView textView83, TextView textView84,
      TextView textView85, TextView textView88, TextView textView90, TextView tvState, View view7,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.errorView = errorView;
    this.include = include;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.list = list;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView88 = textView88;
    this.textView90 = textView90;
    this.tvState = tvState;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * The implementation shown stores the model, sets a dirty bit, notifies variable id 75 and
   * requests a rebind.
   */
  public abstract void setViewmodel(@Nullable SalesCreditCustDetailViewModel Viewmodel);

  @Nullable
  public SalesCreditCustDetailViewModel getViewmodel() {
    // Returns null until setViewmodel has been called with a model.
    return mViewmodel;
  }

  @NonNull
  public static ActivitySalesCreditCustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated views
    // are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesCreditCustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding typed
    // as this class.
    return ViewDataBinding.<ActivitySalesCreditCustDetailBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_sales_credit_cust_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesCreditCustDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesCreditCustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself,
    // and no parent layout params are applied.
    return ViewDataBinding.<ActivitySalesCreditCustDetailBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_sales_credit_cust_detail, null, false, component);
  }

  @NonNull
  public static ActivitySalesCreditCustDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesCreditCustDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, casting what the base class's bind returns
    // for this layout id.
    return (ActivitySalesCreditCustDetailBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_sales_credit_cust_detail);
  }
}

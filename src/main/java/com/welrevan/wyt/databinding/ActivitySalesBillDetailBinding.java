/*
 * Declares the binding type for the sales bill detail layout. It holds the layout's identified
 * views as public final fields, along with the SalesBillDetailViewModel variable, and leaves
 * setViewmodel to a subclass that applies the model to the views. Instances come from the static
 * inflate and bind factories, each of which passes R.layout.activity_sales_bill_detail to the
 * library and casts the result to this type.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SalesBillDetailViewModel;

public abstract class ActivitySalesBillDetailBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final LinearLayout llBz;

  public final LinearLayout llDjbh;

  public final LinearLayout llFph;

  public final LinearLayout llYwlx;

  public final TextView tvTitle;

  public final View vLine;

  @Bindable
  protected SalesBillDetailViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivitySalesBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LinearLayout llBz, LinearLayout llDjbh, LinearLayout llFph,
      LinearLayout llYwlx, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llBz = llBz;
    this.llDjbh = llDjbh;
    this.llFph = llFph;
    this.llYwlx = llYwlx;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setViewmodel(@Nullable SalesBillDetailViewModel viewmodel);

  @Nullable
  public SalesBillDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySalesBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesBillDetailBinding>inflateInternal(inflater, R.layout.activity_sales_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesBillDetailBinding>inflateInternal(inflater, R.layout.activity_sales_bill_detail, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere; the cast requires that view to come from
   * activity_sales_bill_detail.
   */
  public static ActivitySalesBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySalesBillDetailBinding)bind(component, view, R.layout.activity_sales_bill_detail);
  }
}

/*
 * Declares the binding for the activity_cust_bill_detail layout. It holds the nine views other
 * code reaches by name and the CustBillDetailViewModel variable. Its static inflate and bind entry
 * points all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout.
 * Storing the view model is left to the abstract setViewmodel, while getViewmodel only returns the
 * stored field.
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
import com.welrevan.wyt.mvvm.vm.CustBillDetailViewModel;

public abstract class ActivityCustBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final LinearLayout llDjbh;

  @NonNull
  public final LinearLayout llFph;

  @NonNull
  public final LinearLayout llFpje;

  @NonNull
  public final LinearLayout llFpzt;

  @NonNull
  public final LinearLayout llYwlx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected CustBillDetailViewModel mViewmodel;

  protected ActivityCustBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LinearLayout llBz, LinearLayout llDjbh, LinearLayout llFph,
      LinearLayout llFpje, LinearLayout llFpzt, LinearLayout llYwlx, TextView tvTitle,
      View vLine) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llBz = llBz;
    this.llDjbh = llDjbh;
    this.llFph = llFph;
    this.llFpje = llFpje;
    this.llFpzt = llFpzt;
    this.llYwlx = llYwlx;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setViewmodel(@Nullable CustBillDetailViewModel viewmodel);

  @Nullable
  public CustBillDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCustBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The overloads without a parent inflate with root null and
    // attachToRoot false, leaving attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustBillDetailBinding>inflateInternal(inflater, R.layout.activity_cust_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustBillDetailBinding>inflateInternal(inflater, R.layout.activity_cust_bill_detail, null, false, component);
  }

  public static ActivityCustBillDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_cust_bill_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustBillDetailBinding)bind(component, view, R.layout.activity_cust_bill_detail);
  }
}

/*
 * Declares the row for the item_cust_sel_week_plan_rec layout, which exposes one TextView, tvName,
 * and has no bound variable. Its text is therefore set directly through the field rather than
 * through binding expressions. The inflate overloads create the row with or without a parent and
 * attach flag, and bind wraps a view already inflated from that layout. Each overload without a
 * component argument passes DataBindingUtil's default one.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemCustSelWeekPlanRecBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stores the TextView it is given; _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ItemCustSelWeekPlanRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCustSelWeekPlanRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustSelWeekPlanRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustSelWeekPlanRecBinding>inflateInternal(inflater, R.layout.item_cust_sel_week_plan_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustSelWeekPlanRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustSelWeekPlanRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustSelWeekPlanRecBinding>inflateInternal(inflater, R.layout.item_cust_sel_week_plan_rec, null, false, component);
  }

  /**
   * Nothing is inflated here; the view must come from item_cust_sel_week_plan_rec.
   */
  public static ItemCustSelWeekPlanRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustSelWeekPlanRecBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustSelWeekPlanRecBinding)bind(component, view, R.layout.item_cust_sel_week_plan_rec);
  }
}

/*
 * Declares the typed handle for the item_arrival_no_order_user row, holding eight views and the
 * bound ItemBean from ArrivalNoOrderUserListResult in mViewmodel. The views are the company name,
 * two label and value pairs, a divider and two action texts. Callers create the row with the
 * static inflate overloads, which end in inflateInternal with the item_arrival_no_order_user
 * layout id, or wrap an existing root with bind. setViewmodel is left to a subclass, which decides
 * how the bean reaches the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ArrivalNoOrderUserListResult;

public abstract class ItemArrivalNoOrderUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView tvAddVisit;

  @NonNull
  public final TextView tvArrivalNoOrderMd;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @Bindable
  protected ArrivalNoOrderUserListResult.DataBean.ItemBean mViewmodel;

  protected ItemArrivalNoOrderUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, View divider1, TextView label1, TextView label2, TextView tvAddVisit,
      TextView tvArrivalNoOrderMd, TextView value1, TextView value2) {
    // The field count goes to the base class, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.divider1 = divider1;
    this.label1 = label1;
    this.label2 = label2;
    this.tvAddVisit = tvAddVisit;
    this.tvArrivalNoOrderMd = tvArrivalNoOrderMd;
    this.value1 = value1;
    this.value2 = value2;
  }

  public abstract void setViewmodel(@Nullable ArrivalNoOrderUserListResult.DataBean.ItemBean viewmodel);

  @Nullable
  public ArrivalNoOrderUserListResult.DataBean.ItemBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemArrivalNoOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the new row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrivalNoOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArrivalNoOrderUserBinding>inflateInternal(inflater, R.layout.item_arrival_no_order_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArrivalNoOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrivalNoOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemArrivalNoOrderUserBinding>inflateInternal(inflater, R.layout.item_arrival_no_order_user, null, false, component);
  }

  public static ItemArrivalNoOrderUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArrivalNoOrderUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of item_arrival_no_order_user; the base bind result is
    // cast to this type.
    return (ItemArrivalNoOrderUserBinding)bind(component, view, R.layout.item_arrival_no_order_user);
  }
}

/*
 * Declares the typed view handle for the item_add_cart_still_cust row: the constructor fills ten
 * view fields once, mViewmodel holds the bound CustBean, and static inflate and bind methods
 * create or wrap the row. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those deprecated overloads do the actual inflation
 * through inflateInternal with the row layout id. bind wraps a view that already holds that
 * layout, and a concrete subclass supplies setViewmodel and the code that copies the bean into the
 * views.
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
import com.welrevan.wyt.cgi.data.AddCartStillCustResult;

public abstract class ItemAddCartStillCustBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView tvAddVisit;

  @NonNull
  public final TextView tvNoOrderMd;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @Bindable
  protected AddCartStillCustResult.Data.CustBean mViewmodel;

  protected ItemAddCartStillCustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, View divider1, TextView label1, TextView label2, TextView label3,
      TextView tvAddVisit, TextView tvNoOrderMd, TextView value1, TextView value2,
      TextView value3) {
    // _localFieldCount is passed through untouched; the subclass gives 0 because it watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.divider1 = divider1;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.tvAddVisit = tvAddVisit;
    this.tvNoOrderMd = tvNoOrderMd;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  public abstract void setViewmodel(@Nullable AddCartStillCustResult.Data.CustBean viewmodel);

  @Nullable
  public AddCartStillCustResult.Data.CustBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAddCartStillCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component so callers need not pass one; with attachToRoot
    // true the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCartStillCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCartStillCustBinding>inflateInternal(inflater, R.layout.item_add_cart_still_cust, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCartStillCustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCartStillCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemAddCartStillCustBinding>inflateInternal(inflater, R.layout.item_add_cart_still_cust, null, false, component);
  }

  public static ItemAddCartStillCustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCartStillCustBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_add_cart_still_cust layout; the result of the base bind
    // is cast to this type.
    return (ItemAddCartStillCustBinding)bind(component, view, R.layout.item_add_cart_still_cust);
  }
}

/*
 * Holds typed references to the six views of item_short_receive_cust: a company name, a divider
 * and two label/value pairs. It also holds a nullable AddCartStillCustResult.Data.CustBean
 * variable. The inflate overloads build the views from that layout through inflateInternal, using
 * the default binding component unless one is passed, and bind attaches to an existing view. The
 * concrete subclass supplies setViewmodel, and getViewmodel returns whatever it last stored.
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

public abstract class ItemShortReceiveCustBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  /**
   * Bean for this row. It is null until the subclass's setter stores one.
   */
  @Bindable
  protected AddCartStillCustResult.Data.CustBean mViewmodel;

  /**
   * Stores the views the subclass located in final fields, so they stay fixed for the life of the
   * binding.
   */
  protected ItemShortReceiveCustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, View divider1, TextView label1, TextView label2, TextView value1,
      TextView value2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.divider1 = divider1;
    this.label1 = label1;
    this.label2 = label2;
    this.value1 = value1;
    this.value2 = value2;
  }

  /**
   * The subclass decides whether storing the bean also schedules a view update.
   */
  public abstract void setViewmodel(@Nullable AddCartStillCustResult.Data.CustBean Viewmodel);

  @Nullable
  public AddCartStillCustResult.Data.CustBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemShortReceiveCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, giving the same result as the four-argument form when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortReceiveCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root at once. With false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemShortReceiveCustBinding>inflateInternal(inflater, R.layout.item_short_receive_cust, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortReceiveCustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortReceiveCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row view is returned detached and the caller must add it.
    return ViewDataBinding.<ItemShortReceiveCustBinding>inflateInternal(inflater, R.layout.item_short_receive_cust, null, false, component);
  }

  public static ItemShortReceiveCustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortReceiveCustBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build. The cast relies on the view
    // having come from item_short_receive_cust.
    return (ItemShortReceiveCustBinding)bind(component, view, R.layout.item_short_receive_cust);
  }
}

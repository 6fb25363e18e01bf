/*
 * Holds typed references to the ten views of item_stockout_user: the company name, three
 * label/value rows, a divider and two text actions. It also holds a nullable
 * StockoutUserListResult.DataBean.ItemBean variable. The static inflate overloads create the views
 * from that layout, and bind wraps a view already inflated from it. Each uses the default binding
 * component unless one is passed. Only the getter is concrete here; the subclass implements
 * setViewmodel and moves the bean's fields into the views.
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
import com.welrevan.wyt.cgi.data.StockoutUserListResult;

public abstract class ItemStockoutUserBinding extends ViewDataBinding {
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
  public final TextView tvBackorder;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  /**
   * Bean for this row. It is null until setViewmodel stores one, and getViewmodel returns it
   * unchanged.
   */
  @Bindable
  protected StockoutUserListResult.DataBean.ItemBean mViewmodel;

  /**
   * Stores the views the subclass located, in the order of the parameters, into final fields.
   */
  protected ItemStockoutUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, View divider1, TextView label1, TextView label2, TextView label3,
      TextView tvAddVisit, TextView tvBackorder, TextView value1, TextView value2, TextView value3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.divider1 = divider1;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.tvAddVisit = tvAddVisit;
    this.tvBackorder = tvBackorder;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and schedule a rebind in addition to
   * storing the bean.
   */
  public abstract void setViewmodel(@Nullable StockoutUserListResult.DataBean.ItemBean Viewmodel);

  @Nullable
  public StockoutUserListResult.DataBean.ItemBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemStockoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, giving the same result as the four-argument form when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemStockoutUserBinding>inflateInternal(inflater, R.layout.item_stockout_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view must be added to a container by the
    // caller.
    return ViewDataBinding.<ItemStockoutUserBinding>inflateInternal(inflater, R.layout.item_stockout_user, null, false, component);
  }

  public static ItemStockoutUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockoutUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for item_stockout_user. The cast relies on the view having
    // come from that layout.
    return (ItemStockoutUserBinding)bind(component, view, R.layout.item_stockout_user);
  }
}

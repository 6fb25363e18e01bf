/*
 * Declares the binding for a top-list row that exposes one divider view and a bindable
 * CurrentMonthSaleTopListBean model. The static inflate methods build the row from its layout,
 * with or without a parent. The bind methods wrap an existing view. The divider is fixed at
 * construction, and mViewmodel is written by the subclass setter and read through getViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public abstract class ItemTopListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  /**
   * Holds whatever the subclass setter last received; it stays null until that setter is called.
   */
  @Bindable
  protected com.welrevan.wyt.cgi.data.CustInfoResult.DataBean.RankDataBean.CurrentMonthSaleTopListBean mViewmodel;

  protected ItemTopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider) {
    // The divider is stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.CustInfoResult.DataBean.RankDataBean.CurrentMonthSaleTopListBean viewmodel);

  @Nullable
  public com.welrevan.wyt.cgi.data.CustInfoResult.DataBean.RankDataBean.CurrentMonthSaleTopListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent gives layout parameters, and attachToRoot decides whether the row is added to it;
    // the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding typed as this class.
    return ViewDataBinding.<ItemTopListBinding>inflateInternal(inflater, R.layout.item_top_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopListBinding>inflateInternal(inflater, R.layout.item_top_list, null, false, component);
  }

  public static ItemTopListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the row layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view and layout, then casts it to this type.
    return (ItemTopListBinding)bind(component, view, R.layout.item_top_list);
  }
}

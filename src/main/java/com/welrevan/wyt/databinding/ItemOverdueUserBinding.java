/*
 * Abstract binding for the overdue-customer row layout. It exposes the three id-bearing text views
 * as public final fields and keeps the bound ItemBean in the @Bindable field mViewmodel, which the
 * concrete subclass writes in setViewmodel. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_overdue_user. The non-deprecated overloads just supply
 * DataBindingUtil's default component.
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

public abstract class ItemOverdueUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAddVisit;

  @NonNull
  public final android.widget.TextView tvFrequentPurchase;

  @NonNull
  public final android.widget.TextView tvHistoryShopping;

  /**
   * getViewmodel reads this field. It stays null until setViewmodel is called on the concrete
   * binding.
   */
  @Bindable
  protected com.welrevan.wyt.cgi.data.OverdueUserListResult.DataBean.ItemBean mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemOverdueUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAddVisit,
      android.widget.TextView tvFrequentPurchase,
      android.widget.TextView tvHistoryShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddVisit = tvAddVisit;
    this.tvFrequentPurchase = tvFrequentPurchase;
    this.tvHistoryShopping = tvHistoryShopping;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.OverdueUserListResult.DataBean.ItemBean viewmodel);

  @Nullable
  public com.welrevan.wyt.cgi.data.OverdueUserListResult.DataBean.ItemBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemOverdueUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverdueUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOverdueUserBinding>inflateInternal(inflater, R.layout.item_overdue_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverdueUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverdueUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemOverdueUserBinding>inflateInternal(inflater, R.layout.item_overdue_user, null, false, component);
  }

  public static ItemOverdueUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverdueUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for item_overdue_user.
    return (ItemOverdueUserBinding)bind(component, view, R.layout.item_overdue_user);
  }
}

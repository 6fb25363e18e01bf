/*
 * Declares the typed binding for the item_customer_online_behaviors_stock_out layout. It holds two
 * bindable values: the fragment view model in mVm and a single list entry in mViewmodel. Both
 * setters are abstract, so the implementing class alone determines whether a new value schedules a
 * rebind; the getters just return the stored references. Static inflate and bind methods create
 * instances for this layout, and the overloads without a component forward to the deprecated ones
 * with DataBindingUtil's default component.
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
import com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult;
import com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel;

public abstract class ItemCustomerOnlineBehaviorsStockOutBinding extends ViewDataBinding {
  /**
   * Changed only through the abstract setVm; null until a caller supplies one.
   */
  @Bindable
  protected CustomerOnlineBehaviorsFragmentViewModel mVm;

  /**
   * The stockout row's entry; written by setViewmodel, returned by getViewmodel, null before the
   * first set.
   */
  @Bindable
  protected CustomerOnlineBehaviorsResult.DataBean.ListBean mViewmodel;

  protected ItemCustomerOnlineBehaviorsStockOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable CustomerOnlineBehaviorsFragmentViewModel vm);

  @Nullable
  public CustomerOnlineBehaviorsFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the subclass can mark itself dirty and request a rebind when the entry changes.
   */
  public abstract void setViewmodel(@Nullable CustomerOnlineBehaviorsResult.DataBean.ListBean viewmodel);

  @Nullable
  public CustomerOnlineBehaviorsResult.DataBean.ListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCustomerOnlineBehaviorsStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerOnlineBehaviorsStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry their LayoutInflater meaning: root only provides layout
    // parameters when attachToRoot is false.
    return ViewDataBinding.<ItemCustomerOnlineBehaviorsStockOutBinding>inflateInternal(inflater, R.layout.item_customer_online_behaviors_stock_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerOnlineBehaviorsStockOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerOnlineBehaviorsStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<ItemCustomerOnlineBehaviorsStockOutBinding>inflateInternal(inflater, R.layout.item_customer_online_behaviors_stock_out, null, false, component);
  }

  public static ItemCustomerOnlineBehaviorsStockOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerOnlineBehaviorsStockOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the shared result to this type.
    return (ItemCustomerOnlineBehaviorsStockOutBinding)bind(component, view, R.layout.item_customer_online_behaviors_stock_out);
  }
}

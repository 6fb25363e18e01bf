/*
 * Gives the item_frequent_purchase_list layout a typed binding with two bindable variables, the
 * list fragment's view model and one list entry. Static factories either inflate the layout or
 * wrap a view already inflated from it. Each factory without a component argument forwards to the
 * overload that takes one, passing DataBindingUtil's default component. That overload hands the
 * layout resource to ViewDataBinding, which returns the concrete subclass.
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
import com.welrevan.wyt.cgi.data.FrequentPurchaseListResult;
import com.welrevan.wyt.mvvm.vm.list.FrequentPurchaseListFragmentViewModel;

public abstract class ItemFrequentPurchaseListBinding extends ViewDataBinding {
  @Bindable
  protected FrequentPurchaseListFragmentViewModel mVm;

  /**
   * Row data for this item; the concrete binding reads its frequentPurchaseList when it binds.
   */
  @Bindable
  protected FrequentPurchaseListResult.DataBean.ListBean mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * binding passes 0.
   */
  protected ItemFrequentPurchaseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable FrequentPurchaseListFragmentViewModel vm);

  public abstract void setViewmodel(@Nullable FrequentPurchaseListResult.DataBean.ListBean viewmodel);

  @Nullable
  public FrequentPurchaseListFragmentViewModel getVm() {
    return mVm;
  }

  @Nullable
  public FrequentPurchaseListResult.DataBean.ListBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemFrequentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrequentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrequentPurchaseListBinding>inflateInternal(inflater, R.layout.item_frequent_purchase_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrequentPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrequentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrequentPurchaseListBinding>inflateInternal(inflater, R.layout.item_frequent_purchase_list, null, false, component);
  }

  /**
   * The view must be the root of an item_frequent_purchase_list inflation for the cast to hold.
   */
  public static ItemFrequentPurchaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrequentPurchaseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrequentPurchaseListBinding)bind(component, view, R.layout.item_frequent_purchase_list);
  }
}

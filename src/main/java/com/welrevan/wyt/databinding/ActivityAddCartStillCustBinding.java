/*
 * Declares the binding for the add-cart customer list screen: it holds the layout's RecyclerView
 * and refresh layout plus a bindable view model slot, and offers static inflate and bind entry
 * points that all reach the same layout resource, leaving the view-model setter to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.AddCartStillCustViewModel;

public abstract class ActivityAddCartStillCustBinding extends ViewDataBinding {

  /**
   * Read by getViewmodel; only the subclass setter writes it.
   */
  @Bindable protected AddCartStillCustViewModel mViewmodel;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass can register; the view
   * references are stored as found in the inflated layout.
   */
  protected ActivityAddCartStillCustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable AddCartStillCustViewModel viewmodel);

  public AddCartStillCustViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is also added to
   * root.
   */
  @NonNull
  public static ActivityAddCartStillCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCartStillCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCartStillCustBinding>inflateInternal(inflater, R.layout.activity_add_cart_still_cust, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a container are applied to the root.
   */
  @NonNull
  public static ActivityAddCartStillCustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCartStillCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCartStillCustBinding>inflateInternal(inflater, R.layout.activity_add_cart_still_cust, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast assumes it came from
   * activity_add_cart_still_cust.
   */
  public static ActivityAddCartStillCustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCartStillCustBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddCartStillCustBinding)bind(component, view, R.layout.activity_add_cart_still_cust);
  }
}

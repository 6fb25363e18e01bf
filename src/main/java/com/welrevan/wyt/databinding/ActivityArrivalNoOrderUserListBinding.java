/*
 * Gives typed access to the list screen's RecyclerView and SmartRefreshLayout, and holds the list
 * view model, whose setter the subclass supplies. The inflate overloads without a component
 * argument delegate to the deprecated ones with DataBindingUtil's default component. Those inflate
 * activity_arrival_no_order_user_list through inflateInternal, and bind wraps an existing view of
 * that layout.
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
import com.welrevan.wyt.mvvm.vm.list.ArrivalNoOrderUserListViewModel;

public abstract class ActivityArrivalNoOrderUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until the subclass setter stores a model; getViewmodel returns it as is.
   */
  @Bindable
  protected ArrivalNoOrderUserListViewModel mViewmodel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the two views come in already
   * cast by the subclass.
   */
  protected ActivityArrivalNoOrderUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable ArrivalNoOrderUserListViewModel viewmodel);

  @Nullable
  public ArrivalNoOrderUserListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityArrivalNoOrderUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrivalNoOrderUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityArrivalNoOrderUserListBinding>inflateInternal(inflater, R.layout.activity_arrival_no_order_user_list, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityArrivalNoOrderUserListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrivalNoOrderUserListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityArrivalNoOrderUserListBinding>inflateInternal(inflater, R.layout.activity_arrival_no_order_user_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityArrivalNoOrderUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrivalNoOrderUserListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast succeeds only for a view inflated from this layout.
    return (ActivityArrivalNoOrderUserListBinding)bind(_bindingComponent, view, R.layout.activity_arrival_no_order_user_list);
  }
}

/*
 * Declares the binding type for the activity_stockout_user_list layout: it exposes that layout's
 * RecyclerView and SmartRefreshLayout as final fields and holds the StockoutUserListViewModel a
 * screen attaches to it. Every static inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this type. The overloads without a component fill in DataBindingUtil's default component. A
 * subclass must supply setViewmodel, which is how mViewmodel gets written.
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
import com.welrevan.wyt.mvvm.vm.list.StockoutUserListViewModel;

/**
 * 缺货客户列表
 */
public abstract class ActivityStockoutUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewmodel runs; getViewmodel returns the field as it stands.
   */
  @Bindable
  protected StockoutUserListViewModel mViewmodel;

  protected ActivityStockoutUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable StockoutUserListViewModel viewmodel);

  @Nullable
  public StockoutUserListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStockoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the new views are added to root, with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @NonNull
  @Deprecated
  public static ActivityStockoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStockoutUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stockout_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockoutUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} */
  @NonNull
  @Deprecated
  public static ActivityStockoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root view
    // itself.
    return (ActivityStockoutUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stockout_user_list, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_stockout_user_list.
   */
  public static ActivityStockoutUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} */
  @Deprecated
  public static ActivityStockoutUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStockoutUserListBinding)bind(component, view, R.layout.activity_stockout_user_list);
  }
}

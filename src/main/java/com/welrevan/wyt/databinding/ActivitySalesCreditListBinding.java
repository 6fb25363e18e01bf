/*
 * Declares the base binding for the sales credit list layout. It holds the
 * SalesCreditListViewModel and the three views the layout exposes (include, list, refreshLayout),
 * and it offers static inflate and bind helpers. Each helper ends in ViewDataBinding with
 * R.layout.activity_sales_credit_list, and the concrete subclass supplies setViewmodel.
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
import com.welrevan.wyt.mvvm.vm.SalesCreditListViewModel;

public abstract class ActivitySalesCreditListBinding extends ViewDataBinding {
  @Bindable
  protected SalesCreditListViewModel mViewmodel;

  public final View include;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch; the three views
   * are stored as given.
   */
  protected ActivitySalesCreditListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View include, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public SalesCreditListViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable SalesCreditListViewModel viewmodel);

  /**
   * Uses the default component from DataBindingUtil; root and attachToRoot have their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ActivitySalesCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySalesCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySalesCreditListBinding>inflateInternal(inflater, R.layout.activity_sales_credit_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySalesCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySalesCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Never attaches: root is null and attachToRoot is false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivitySalesCreditListBinding>inflateInternal(inflater, R.layout.activity_sales_credit_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySalesCreditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySalesCreditListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an already inflated activity_sales_credit_list, and the cast
    // assumes the binding for that layout is of this type.
    return (ActivitySalesCreditListBinding)bind(bindingComponent, view, R.layout.activity_sales_credit_list);
  }
}

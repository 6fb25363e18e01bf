/*
 * Declares the typed handle for the my-performance-products screen: fifteen view references fixed
 * at construction, a nullable view model slot, and static factories that either inflate
 * R.layout.activity_my_performance_products or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to their deprecated
 * counterparts, so every path ends in ViewDataBinding's inflateInternal or bind with this layout
 * id. A concrete subclass supplies the resolved views through the constructor and implements
 * setViewmodel, and callers reach the views through these final fields.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MyPerformanceProductsViewModel;

public abstract class ActivityMyPerformanceProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView display1;

  @NonNull
  public final TextView display2;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSpec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView total1;

  @NonNull
  public final TextView total2;

  @Bindable
  protected MyPerformanceProductsViewModel mViewmodel;

  /**
   * Receives each view already resolved and cast by the subclass, in this fixed parameter order,
   * and passes the component, root and number of observed fields up to ViewDataBinding.
   */
  protected ActivityMyPerformanceProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, LinearLayout bottom,
      CoordinatorLayout coordinator, TextView display1, TextView display2, RecyclerView list,
      LinearLayout listTitle, LinearLayout llTop, TextView productName, TextView productSpec,
      SmartRefreshLayout refreshLayout, TextView title, View toolBar, TextView total1,
      TextView total2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bottom = bottom;
    this.coordinator = coordinator;
    this.display1 = display1;
    this.display2 = display2;
    this.list = list;
    this.listTitle = listTitle;
    this.llTop = llTop;
    this.productName = productName;
    this.productSpec = productSpec;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolBar = toolBar;
    this.total1 = total1;
    this.total2 = total2;
  }

  /**
   * Left abstract so the concrete binding decides whether assigning the model also schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable MyPerformanceProductsViewModel viewmodel);

  @Nullable
  public MyPerformanceProductsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMyPerformanceProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPerformanceProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates it and returns the binding typed to
    // this class.
    return ViewDataBinding.<ActivityMyPerformanceProductsBinding>inflateInternal(inflater, R.layout.activity_my_performance_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPerformanceProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPerformanceProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPerformanceProductsBinding>inflateInternal(inflater, R.layout.activity_my_performance_products, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMyPerformanceProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPerformanceProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library binds the given view against it.
    return (ActivityMyPerformanceProductsBinding)bind(component, view, R.layout.activity_my_performance_products);
  }
}

/*
 * Gives typed access to six views of the activity_my_performance_customers layout (four TextViews,
 * a RecyclerView and a SmartRefreshLayout) and holds a bindable view-model slot. The protected
 * constructor receives the views from the concrete subclass, which also implements setViewmodel.
 * Callers get an instance through the static inflate methods, which inflate the layout, or through
 * bind, which wraps an existing root.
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

public abstract class ActivityMyPerformanceCustomersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView customerName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView total1;

  @NonNull
  public final android.widget.TextView total2;

  /**
   * Protected so the subclass's setViewmodel can store into it. getViewmodel returns whatever was
   * last stored, null by default.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.MyPerformanceCustomersViewModel mViewmodel;

  protected ActivityMyPerformanceCustomersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView customerName,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView title,
      android.widget.TextView total1,
      android.widget.TextView total2) {
    // title, total1 and total2 share the TextView type with customerName, so a swapped argument
    // order still compiles and assigns the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.total1 = total1;
    this.total2 = total2;
  }

  /**
   * Each subclass decides whether storing a view model also triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MyPerformanceCustomersViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.MyPerformanceCustomersViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Entry point using the default binding component; attachToRoot follows LayoutInflater when root
   * is non-null.
   */
  @NonNull
  public static ActivityMyPerformanceCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component overload that does the work. inflateInternal inflates the layout,
   * attaching it to root or not per attachToRoot, and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityMyPerformanceCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPerformanceCustomersBinding>inflateInternal(inflater, R.layout.activity_my_performance_customers, root, attachToRoot, component);
  }

  /**
   * Parentless inflation through the default component, so no parent layout parameters apply.
   */
  @NonNull
  public static ActivityMyPerformanceCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPerformanceCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPerformanceCustomersBinding>inflateInternal(inflater, R.layout.activity_my_performance_customers, null, false, component);
  }

  /**
   * Reuses an existing view tree instead of inflating a new one.
   */
  public static ActivityMyPerformanceCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPerformanceCustomersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the abstract type.
    return (ActivityMyPerformanceCustomersBinding)bind(component, view, R.layout.activity_my_performance_customers);
  }
}

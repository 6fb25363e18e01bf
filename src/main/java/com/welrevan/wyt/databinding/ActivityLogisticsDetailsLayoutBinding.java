/*
 * Declares the binding for the logistics details layout. It holds final references to the list,
 * order number text, refresh layout, state container and toolbar, plus the
 * LogisticsDetailsViewModel that a concrete subclass stores through setViewmodel. The static
 * inflate methods inflate R.layout.activity_logistics_details_layout, and the bind methods attach
 * to an already inflated view, both through ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.LogisticsDetailsViewModel;

public abstract class ActivityLogisticsDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final View toolBar;

  /**
   * Left for the subclass's setViewmodel to fill; getViewmodel returns null until one is set.
   */
  @Bindable
  protected LogisticsDetailsViewModel mViewmodel;

  protected ActivityLogisticsDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView orderNumTv,
      SmartRefreshLayout refreshLayout, ConstraintLayout stateLayout, View toolBar) {
    // _localFieldCount goes straight to ViewDataBinding, while the view references arrive already
    // resolved and stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.orderNumTv = orderNumTv;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewmodel(@Nullable LogisticsDetailsViewModel viewmodel);

  @Nullable
  public LogisticsDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLogisticsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_logistics_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityLogisticsDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_logistics_details_layout, null, false, component);
  }

  public static ActivityLogisticsDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_logistics_details_layout.
    return (ActivityLogisticsDetailsLayoutBinding)bind(component, view, R.layout.activity_logistics_details_layout);
  }
}

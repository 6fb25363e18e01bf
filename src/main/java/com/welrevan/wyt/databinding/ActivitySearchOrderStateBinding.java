/*
 * Defines the binding type for the order-state search screen, exposing its list and
 * SmartRefreshLayout as public view references. It also declares a bindable view model for a
 * subclass to store. The static factories differ only in whether they pass a parent and a
 * component. Each one resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_search_order_state. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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
import com.welrevan.wyt.mvvm.vm.list.SearchOrderStateViewModel;

public abstract class ActivitySearchOrderStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected SearchOrderStateViewModel mViewmodel;

  /**
   * The view references are final and assigned once here, after the base class records the
   * observable-field count.
   */
  protected ActivitySearchOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Each subclass decides whether setting the model triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable SearchOrderStateViewModel viewmodel);

  /**
   * Returns the last model set, or null if none has been.
   */
  @Nullable
  public SearchOrderStateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivitySearchOrderStateBinding>inflateInternal(inflater, R.layout.activity_search_order_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySearchOrderStateBinding>inflateInternal(inflater, R.layout.activity_search_order_state, null, false, component);
  }

  public static ActivitySearchOrderStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOrderStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_search_order_state.
    return (ActivitySearchOrderStateBinding)bind(component, view, R.layout.activity_search_order_state);
  }
}

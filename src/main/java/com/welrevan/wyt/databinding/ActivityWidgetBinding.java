/*
 * Declares the six views of the activity_widget layout that code reaches directly: a
 * SmartRefreshLayout, a RecyclerView, two FrameLayout containers and two TextViews. No view-model
 * variable is declared. Static inflate and bind methods build the binding from new or existing
 * views, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;

public abstract class ActivityWidgetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout multiCustomerTypeContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TextView tvQbf;

  @NonNull
  public final TextView tvYjbb;

  /**
   * Stores each view as given. _localFieldCount goes to the base class as the number of observable
   * slots a subclass may watch.
   */
  protected ActivityWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout multiCustomerTypeContainer, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, FrameLayout searchContainer, TextView tvQbf, TextView tvYjbb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiCustomerTypeContainer = multiCustomerTypeContainer;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchContainer = searchContainer;
    this.tvQbf = tvQbf;
    this.tvYjbb = tvYjbb;
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the new hierarchy is added to root.
    return ViewDataBinding.<ActivityWidgetBinding>inflateInternal(inflater, R.layout.activity_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityWidgetBinding>inflateInternal(inflater, R.layout.activity_widget, null, false, component);
  }

  public static ActivityWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_widget.
    return (ActivityWidgetBinding)bind(component, view, R.layout.activity_widget);
  }
}

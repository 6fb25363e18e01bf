/*
 * Exposes the views of the activity_my_address layout: a TextView addAddressTv, a RecyclerView
 * list and a SmartRefreshLayout refreshLayout. It also holds a bindable MyAddressViewModel that a
 * subclass assigns through setViewmodel. The constructor stores each view once, and every inflate
 * or bind overload reaches the base class with the same layout id, supplying DataBindingUtil's
 * default component when the caller gives none.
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

public abstract class ActivityMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addAddressTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.welrevan.wyt.mvvm.vm.list.MyAddressViewModel mViewmodel;

  /**
   * The three views are taken in the order TextView, RecyclerView, SmartRefreshLayout, and each
   * goes straight into the field of the same name, so callers must keep that order.
   */
  protected ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addAddressTv,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTv = addAddressTv;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The concrete binding stores the value and can mark itself dirty; getViewmodel only reads the
   * field.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.MyAddressViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.list.MyAddressViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, null, false, component);
  }

  public static ActivityMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view from this layout, cast to this type.
    return (ActivityMyAddressBinding)bind(component, view, R.layout.activity_my_address);
  }
}

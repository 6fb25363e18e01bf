/*
 * Declares the binding for the available coupon list layout, exposing a RecyclerView named list
 * and a SmartRefreshLayout as final fields. It declares no view model variable, so its factories
 * only give callers access to the views. Those factories inflate, or attach to,
 * fragment_my_available_coupon_list through the data binding library.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;

public abstract class FragmentMyAvailableCouponListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views arrive already found and cast by the implementing subclass, and because the fields
   * are final they stay fixed for the life of the binding.
   */
  protected FragmentMyAvailableCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates from the layout id. When attachToRoot is true the result is added to root, and a
    // non-null root supplies layout parameters either way.
    return ViewDataBinding.<FragmentMyAvailableCouponListBinding>inflateInternal(inflater, R.layout.fragment_my_available_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentMyAvailableCouponListBinding>inflateInternal(inflater, R.layout.fragment_my_available_coupon_list, null, false, component);
  }

  @NonNull
  public static FragmentMyAvailableCouponListBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAvailableCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (FragmentMyAvailableCouponListBinding)bind(component, view, R.layout.fragment_my_available_coupon_list);
  }
}

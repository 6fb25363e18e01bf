/*
 * Declares the typed view holder for the activity_my_coupons layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields and holding a MyCouponsViewModel binding variable. Every
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_my_coupons. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Setting the view model is abstract, so a subclass decides
 * what a new value does.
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
import com.welrevan.wyt.mvvm.vm.MyCouponsViewModel;

public abstract class ActivityMyCouponsBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MyCouponsViewModel mViewmodel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  protected ActivityMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(MyCouponsViewModel Viewmodel);

  public MyCouponsViewModel getViewmodel() {
    // Returns null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponsBinding>inflateInternal(inflater, R.layout.activity_my_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityMyCouponsBinding>inflateInternal(inflater, R.layout.activity_my_coupons, null, false, component);
  }

  public static ActivityMyCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated hierarchy instead of inflating a new one.
    return (ActivityMyCouponsBinding)bind(component, view, R.layout.activity_my_coupons);
  }
}

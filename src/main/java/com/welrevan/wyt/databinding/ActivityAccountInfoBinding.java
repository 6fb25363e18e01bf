/*
 * Declares the typed binding for activity_account_info, exposing its RecyclerView and one bindable
 * AccountInfoViewModel. Callers get an instance from the static inflate or bind methods, which all
 * end in ViewDataBinding with R.layout.activity_account_info, and then set the viewmodel through
 * the abstract setter.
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

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.AccountInfoViewModel;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id list, passed in by the subclass from its mapped views and assigned
   * once in the constructor.
   */
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected AccountInfoViewModel mViewmodel;

  /**
   * localFieldCount is the number of observable fields the subclass tracks; list must be the
   * RecyclerView already found in the inflated layout.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable AccountInfoViewModel viewmodel);

  @Nullable
  public AccountInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Each inflate overload without a component delegates to a deprecated one with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_account_info instead of inflating
   * a new one.
   */
  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}

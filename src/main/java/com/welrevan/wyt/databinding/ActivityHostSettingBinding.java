/*
 * Gives typed access to the host setting layout: the `hosts` RecyclerView and a nullable bound
 * HostSettingVewModel. The concrete subclass supplies `setViewmodel` and performs the binding.
 * Every static `inflate` and `bind` path resolves `R.layout.activity_host_setting` through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import com.welrevan.wyt.mvvm.vm.HostSettingVewModel;

public abstract class ActivityHostSettingBinding extends ViewDataBinding {
  /**
   * The subclass constructor hands this list view over once, and it is never reassigned.
   */
  @NonNull
  public final RecyclerView hosts;

  @Bindable
  protected HostSettingVewModel mViewmodel;

  protected ActivityHostSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hosts = hosts;
  }

  public abstract void setViewmodel(@Nullable HostSettingVewModel viewmodel);

  @Nullable
  public HostSettingVewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads give the same result for the same arguments, because this one only fills in
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHostSettingBinding>inflateInternal(inflater, R.layout.activity_host_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHostSettingBinding>inflateInternal(inflater, R.layout.activity_host_setting, null, false, component);
  }

  public static ActivityHostSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed to `activity_host_setting`, so the view passed in
    // should be that layout's root.
    return (ActivityHostSettingBinding)bind(component, view, R.layout.activity_host_setting);
  }
}

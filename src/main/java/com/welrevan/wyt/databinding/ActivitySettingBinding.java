/*
 * Declares the binding type for the settings layout. It exposes a linear layout and a text view
 * reached by id, plus a view-model slot that a concrete binding fills through setViewmodel. The
 * constructor receives both views already located and keeps them in final fields. The static
 * inflate and bind methods all resolve to the same layout id, and the shorter forms supply the
 * library's default component.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bindingErpUser;

  @NonNull
  public final android.widget.TextView zhuXiaoAccount;

  @Bindable
  protected com.welrevan.wyt.mvvm.vm.SettingViewModel mViewmodel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bindingErpUser,
      android.widget.TextView zhuXiaoAccount) {
    // _localFieldCount tells the parent how many observable fields the concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingErpUser = bindingErpUser;
    this.zhuXiaoAccount = zhuXiaoAccount;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SettingViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.SettingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the new view to root when attachToRoot is true; otherwise a given root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that was already inflated from this layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

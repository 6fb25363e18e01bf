/*
 * Ties the device authorized layout to a contact container and an account text view, plus a view
 * model slot. Each static inflate or bind overload hands the same layout resource to
 * ViewDataBinding. That builds the concrete subclass, which supplies the views it located by id to
 * this constructor. The model is kept in mViewmodel, and the subclass defines what setting it
 * does.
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

public abstract class ActivityDeviceAuthorizedBinding extends ViewDataBinding {
  /**
   * A LinearLayout, so children can be added to it or removed from it at run time through this
   * reference.
   */
  @NonNull
  public final android.widget.LinearLayout contactContainer;

  @NonNull
  public final android.widget.TextView tvAccount;

  /**
   * Model reference for the layout's viewmodel variable; null until set.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.DeviceAuthorizedViewModel mViewmodel;

  /**
   * The views arrive already found by the subclass, in slot order contactContainer then tvAccount.
   */
  protected ActivityDeviceAuthorizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contactContainer,
      android.widget.TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactContainer = contactContainer;
    this.tvAccount = tvAccount;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.DeviceAuthorizedViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.DeviceAuthorizedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDeviceAuthorizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAuthorizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAuthorizedBinding>inflateInternal(inflater, R.layout.activity_device_authorized, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAuthorizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAuthorizedBinding>inflateInternal(inflater, R.layout.activity_device_authorized, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, with the default component.
   */
  public static ActivityDeviceAuthorizedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAuthorizedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceAuthorizedBinding)bind(component, view, R.layout.activity_device_authorized);
  }
}

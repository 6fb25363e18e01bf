/*
 * Binding for the title_organizational_management layout. It exposes back and close images,
 * tvSetting and tvTitleName text views, and a bindable OrganizationalManagementViewModel.
 * Instances come from inflate, which builds the tree from this layout id, or from bind, which
 * wraps an existing tree. The component-less overloads forward DataBindingUtil's default
 * component. The abstract setViewmodel, implemented by the concrete subclass, writes mViewmodel,
 * and getViewmodel reads it.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OrganizationalManagementViewModel;

public abstract class TitleOrganizationalManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitleName;

  @Bindable
  protected OrganizationalManagementViewModel mViewmodel;

  /**
   * The parameter order is back, close, tvSetting, tvTitleName, and the subclass must pass its
   * views in this order.
   */
  protected TitleOrganizationalManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView close, TextView tvSetting,
      TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.tvSetting = tvSetting;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Accepts null, which leaves no model stored.
   */
  public abstract void setViewmodel(@Nullable OrganizationalManagementViewModel viewmodel);

  @Nullable
  public OrganizationalManagementViewModel getViewmodel() {
    // Returns the last model set, possibly null.
    return mViewmodel;
  }

  @NonNull
  public static TitleOrganizationalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleOrganizationalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null and only lends layout parameters.
    return ViewDataBinding.<TitleOrganizationalManagementBinding>inflateInternal(inflater, R.layout.title_organizational_management, root, attachToRoot, component);
  }

  @NonNull
  public static TitleOrganizationalManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleOrganizationalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view.
    return ViewDataBinding.<TitleOrganizationalManagementBinding>inflateInternal(inflater, R.layout.title_organizational_management, null, false, component);
  }

  public static TitleOrganizationalManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleOrganizationalManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view comes from title_organizational_management.
    return (TitleOrganizationalManagementBinding)bind(component, view, R.layout.title_organizational_management);
  }
}

/*
 * Declares the binding type for the activity_find_password layout. It exposes two EditText fields,
 * etAccount and etMobile, plus a TabLayout, and keeps the FindPasswordViewModel in mViewmodel. The
 * static inflate and bind methods hand the layout id and a component to ViewDataBinding, which
 * returns the concrete binding for that layout. setViewmodel is abstract here, so a subclass
 * decides how a new view model is applied to the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.FindPasswordViewModel;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Written through setViewmodel in a subclass and returned as is by getViewmodel; it is null
   * until a view model is set.
   */
  @Bindable
  protected FindPasswordViewModel mViewmodel;

  protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etMobile, TabLayout tabLayout) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etMobile = etMobile;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewmodel(@Nullable FindPasswordViewModel viewmodel);

  @Nullable
  public FindPasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload below takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated activity_find_password layout.
    return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
  }
}

/*
 * Declares the binding type for the activity_find_password_auth layout. It exposes the code input
 * etCode and the tvMobiletip text view, and keeps the FindPasswordAuthViewModel in mViewmodel. The
 * static inflate and bind methods hand the layout id and a component to ViewDataBinding, which
 * returns the concrete binding for that layout. setViewmodel is abstract, so that subclass decides
 * how a new view model reaches the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.FindPasswordAuthViewModel;

public abstract class ActivityFindPasswordAuthBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etCode;

  @NonNull
  public final TextView tvMobiletip;

  /**
   * Written by setViewmodel in the subclass; read by getViewmodel and by the subclass's click and
   * text callbacks.
   */
  @Bindable
  protected FindPasswordAuthViewModel mViewmodel;

  protected ActivityFindPasswordAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etCode, TextView tvMobiletip) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvMobiletip = tvMobiletip;
  }

  public abstract void setViewmodel(@Nullable FindPasswordAuthViewModel viewmodel);

  @Nullable
  public FindPasswordAuthViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFindPasswordAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload below takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordAuthBinding>inflateInternal(inflater, R.layout.activity_find_password_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPasswordAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityFindPasswordAuthBinding>inflateInternal(inflater, R.layout.activity_find_password_auth, null, false, component);
  }

  public static ActivityFindPasswordAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an inflated activity_find_password_auth layout.
    return (ActivityFindPasswordAuthBinding)bind(component, view, R.layout.activity_find_password_auth);
  }
}

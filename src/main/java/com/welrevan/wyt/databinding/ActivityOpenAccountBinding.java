/*
 * Gives typed access to the open-account screen layout: a single FrameLayout container and an
 * optional view model reference. An instance comes only from the static inflate or bind methods,
 * which resolve R.layout.activity_open_account through the ViewDataBinding helpers; the view model
 * is then assigned through the abstract setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OpenAccountViewModel;

public abstract class ActivityOpenAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected OpenAccountViewModel mViewmodel;

  /**
   * The container view is looked up by the subclass and stored as given.
   */
  protected ActivityOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The subclass decides whether assignment should also mark the binding dirty.
   */
  public abstract void setViewmodel(@Nullable OpenAccountViewModel viewmodel);

  @Nullable
  public OpenAccountViewModel getViewmodel() {
    // Null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the open-account layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityOpenAccountBinding>inflateInternal(inflater, R.layout.activity_open_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to place getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivityOpenAccountBinding>inflateInternal(inflater, R.layout.activity_open_account, null, false, component);
  }

  public static ActivityOpenAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper builds a binding for this layout id over the given view; the result is cast
    // to this type.
    return (ActivityOpenAccountBinding)bind(component, view, R.layout.activity_open_account);
  }
}

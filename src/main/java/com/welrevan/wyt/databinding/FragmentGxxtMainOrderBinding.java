/*
 * Declares a typed handle for the fragment_gxxt_main_order layout with no exposed views and no
 * bindable variable, so it only carries the root view. The static inflate overloads create the
 * tree and the bind overloads wrap an existing one. The plain variants supply DataBindingUtil's
 * default component to the deprecated ones.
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

public abstract class FragmentGxxtMainOrderBinding extends ViewDataBinding {
  protected FragmentGxxtMainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is passed through to the base class; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGxxtMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGxxtMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated tree or only lends its layout
    // params.
    return ViewDataBinding.<FragmentGxxtMainOrderBinding>inflateInternal(inflater, R.layout.fragment_gxxt_main_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGxxtMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGxxtMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the caller attaches the returned root.
    return ViewDataBinding.<FragmentGxxtMainOrderBinding>inflateInternal(inflater, R.layout.fragment_gxxt_main_order, null, false, component);
  }

  public static FragmentGxxtMainOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGxxtMainOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout; the result is cast to this type.
    return (FragmentGxxtMainOrderBinding)bind(component, view, R.layout.fragment_gxxt_main_order);
  }
}

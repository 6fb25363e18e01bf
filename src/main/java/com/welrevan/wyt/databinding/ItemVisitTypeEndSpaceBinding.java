/*
 * Binds the end-space item layout, which exposes no views as fields, so the binding is of use only
 * through its root. Forms without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which call inflateInternal with
 * R.layout.item_visit_type_end_space; bind does the same for an existing view.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemVisitTypeEndSpaceBinding extends ViewDataBinding {
  protected ItemVisitTypeEndSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count sizes the base class's tracking of observed fields; the implementation
    // for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVisitTypeEndSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeEndSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is handed to the inflater even when attachToParent is false, so the root still
    // takes its layout params from it.
    return ViewDataBinding.<ItemVisitTypeEndSpaceBinding>inflateInternal(inflater, R.layout.item_visit_type_end_space, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVisitTypeEndSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeEndSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitTypeEndSpaceBinding>inflateInternal(inflater, R.layout.item_visit_type_end_space, null, false, component);
  }

  @NonNull
  public static ItemVisitTypeEndSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeEndSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitTypeEndSpaceBinding)bind(component, view, R.layout.item_visit_type_end_space);
  }
}

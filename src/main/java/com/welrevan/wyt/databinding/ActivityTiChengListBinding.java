/*
 * Binding base for activity_ti_cheng_list that exposes no views and no variables, so only the
 * layout's root is reachable, through getRoot on ViewDataBinding. The inflate and bind factories
 * all lead to ViewDataBinding with this layout id and cast the result.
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

public abstract class ActivityTiChengListBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this type has no id-mapped views to expose.
   */
  protected ActivityTiChengListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTiChengListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiChengListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTiChengListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ti_cheng_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiChengListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiChengListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated layout detached.
    return (ActivityTiChengListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ti_cheng_list, null, false, component);
  }

  public static ActivityTiChengListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiChengListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_ti_cheng_list, because the result is cast to this
    // type.
    return (ActivityTiChengListBinding)bind(component, view, R.layout.activity_ti_cheng_list);
  }
}

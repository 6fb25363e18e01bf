/*
 * Typed holder for a layout that contains a Compose host view and a fragment container, exposing
 * both as final fields. The inflate overloads all pass the same layout resource to
 * inflateInternal, while bind attaches to a view that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.welrevan.wyt.R;

abstract public class ActivityManagerXiaShuBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FragmentContainerView container;

  protected ActivityManagerXiaShuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, FragmentContainerView container) {
    // _localFieldCount is the number of observable fields the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.container = container;
  }

  @NonNull
  public static ActivityManagerXiaShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerXiaShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through to inflation; when attachToRoot is false,
    // the root only supplies layout parameters.
    return ViewDataBinding.<ActivityManagerXiaShuBinding>inflateInternal(inflater, R.layout.activity_manager_xia_shu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerXiaShuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerXiaShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view unattached to any parent.
    return ViewDataBinding.<ActivityManagerXiaShuBinding>inflateInternal(inflater, R.layout.activity_manager_xia_shu, null, false, component);
  }

  public static ActivityManagerXiaShuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerXiaShuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_manager_xia_shu.
    return (ActivityManagerXiaShuBinding)bind(component, view, R.layout.activity_manager_xia_shu);
  }
}

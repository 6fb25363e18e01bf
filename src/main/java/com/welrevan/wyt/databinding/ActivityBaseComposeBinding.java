/*
 * Holds typed references to a layout's Compose host view and its pull-to-refresh container. Static
 * factories either inflate R.layout.activity_base_compose or bind to a view that is already
 * inflated. Each non-deprecated factory passes DataBindingUtil's default component to its
 * deprecated overload, and that overload does the work through ViewDataBinding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;

/**
 * Abstract, with no bindable variables, so a concrete subclass only has to supply the views and
 * the binding passes.
 */
public abstract class ActivityBaseComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass calls this once it has found both views in the inflated hierarchy. The fields are
   * final, so the same two views belong to this binding for its whole life.
   */
  protected ActivityBaseComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityBaseComposeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} Instead
   */
  @NonNull
  @Deprecated
  public static ActivityBaseComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The public overload requires root, but this one accepts null. When attachToRoot is false,
    // the inflated view is not added to root, so the caller must add it.
    return ViewDataBinding.<ActivityBaseComposeBinding>inflateInternal(inflater, R.layout.activity_base_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} Instead
   */
  @NonNull
  @Deprecated
  public static ActivityBaseComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout standalone, so the caller must place
    // binding.getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivityBaseComposeBinding>inflateInternal(inflater, R.layout.activity_base_compose, null, false, component);
  }

  public static ActivityBaseComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} Instead
   */
  @Deprecated
  public static ActivityBaseComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view has to be the root of activity_base_compose for the
    // cast to hold.
    return (ActivityBaseComposeBinding)bind(component, view, R.layout.activity_base_compose);
  }
}

/*
 * Declares the typed handle for the message-center layout. It exposes a single view, the
 * FrameLayout container, plus a bindable view model slot. Static factories either inflate
 * R.layout.gxxt_activity_message_center or bind an existing view, and the non-deprecated overloads
 * supply DataBindingUtil's default component. setViewmodel is abstract, so what the view model
 * does to the views is left to a subclass.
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
import com.welrevan.wyt.mvvm.vm.GXXTMessageCenterViewModel;

public abstract class GxxtActivityMessageCenterBinding extends ViewDataBinding {
  /**
   * The only view exposed from this layout; it is set once in the constructor.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Holds the last view model given to setViewmodel; getViewmodel returns null until one is set.
   */
  @Bindable
  protected GXXTMessageCenterViewModel mViewmodel;

  protected GxxtActivityMessageCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The subclass decides whether setting a view model causes any rebind.
   */
  public abstract void setViewmodel(@Nullable GXXTMessageCenterViewModel viewmodel);

  @Nullable
  public GXXTMessageCenterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static GxxtActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same fixed layout id.
    return ViewDataBinding.<GxxtActivityMessageCenterBinding>inflateInternal(inflater, R.layout.gxxt_activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static GxxtActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the hierarchy detached, with no layout params from a
    // parent.
    return ViewDataBinding.<GxxtActivityMessageCenterBinding>inflateInternal(inflater, R.layout.gxxt_activity_message_center, null, false, component);
  }

  public static GxxtActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtActivityMessageCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to this layout id.
    return (GxxtActivityMessageCenterBinding)bind(component, view, R.layout.gxxt_activity_message_center);
  }
}

/*
 * Holds the inflated dialog_compose_view layout and exposes its one ComposeView as a field, so
 * callers reach it without a findViewById lookup. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_compose_view id. When
 * the caller gives no component, DataBindingUtil's default component is filled in.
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

import com.welrevan.wyt.R;

public abstract class DialogComposeViewBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it names the same view for the binding's whole life.
   */
  @NonNull
  public final ComposeView composeView;

  protected DialogComposeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static DialogComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogComposeViewBinding>inflateInternal(inflater, R.layout.dialog_compose_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (root null, attachToRoot false), so the root's layout_* attributes
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogComposeViewBinding>inflateInternal(inflater, R.layout.dialog_compose_view, null, false, component);
  }

  public static DialogComposeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComposeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_compose_view, because the base bind
    // looks the binding up by that layout id.
    return (DialogComposeViewBinding)bind(component, view, R.layout.dialog_compose_view);
  }
}

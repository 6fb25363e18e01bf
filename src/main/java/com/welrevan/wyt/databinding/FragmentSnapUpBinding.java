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

/**
 * Binding for fragment_snap_up. It has no variables. Its only view is composeView, whose content
 * is set directly by the caller.
 */
public abstract class FragmentSnapUpBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected FragmentSnapUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    // The field count is passed through unchanged. This binding declares no observable fields of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentSnapUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentSnapUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fragment_snap_up layout id.
    return ViewDataBinding.<FragmentSnapUpBinding>inflateInternal(inflater, R.layout.fragment_snap_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnapUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentSnapUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSnapUpBinding>inflateInternal(inflater, R.layout.fragment_snap_up, null, false, component);
  }

  public static FragmentSnapUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  public static FragmentSnapUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_snap_up layout for this cast to hold.
    return (FragmentSnapUpBinding)bind(component, view, R.layout.fragment_snap_up);
  }
}

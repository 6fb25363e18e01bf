/*
 * Holds the back image and title text of the title_open_account layout and provides the ways to
 * obtain an instance. inflate creates the view tree from that layout, and bind wraps a tree that
 * already exists. The overloads without a component delegate with DataBindingUtil's default
 * component. No binding variable is declared, so callers use only the two view fields.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class TitleOpenAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Assigns the views the concrete subclass found in the layout; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected TitleOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static TitleOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new root view is added to root. If it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<TitleOpenAccountBinding>inflateInternal(inflater, R.layout.title_open_account, root, attachToRoot, component);
  }

  @NonNull
  public static TitleOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no container layout parameters until
    // the caller adds it.
    return ViewDataBinding.<TitleOpenAccountBinding>inflateInternal(inflater, R.layout.title_open_account, null, false, component);
  }

  public static TitleOpenAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from title_open_account; the cast assumes that layout.
    return (TitleOpenAccountBinding)bind(component, view, R.layout.title_open_account);
  }
}

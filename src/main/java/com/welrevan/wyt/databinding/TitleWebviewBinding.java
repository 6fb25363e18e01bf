/*
 * Gives typed access to the three views of the title_webview layout, two ImageViews and a
 * TextView, with no bindable variable. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate. The final overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind, which produce the concrete binding. The view fields
 * are final and set once by the constructor.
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

public abstract class TitleWebviewBinding extends ViewDataBinding {
  public final ImageView close;

  public final ImageView share;

  public final TextView webviewTitle;

  protected TitleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView share, TextView webviewTitle) {
    // Fields are assigned after the parent constructor returns, so they are still null while it
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.share = share;
    this.webviewTitle = webviewTitle;
  }

  @NonNull
  public static TitleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root parent only supplies layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<TitleWebviewBinding>inflateInternal(inflater, R.layout.title_webview, root, attachToRoot, component);
  }

  @NonNull
  public static TitleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is detached and its root layout parameters are not resolved.
    return ViewDataBinding.<TitleWebviewBinding>inflateInternal(inflater, R.layout.title_webview, null, false, component);
  }

  public static TitleWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding the view belongs to; the cast relies on that.
    return (TitleWebviewBinding)bind(component, view, R.layout.title_webview);
  }
}

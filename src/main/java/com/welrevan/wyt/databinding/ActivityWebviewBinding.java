/*
 * Exposes the four views of the activity_webview layout: a bridge web view, a progress bar, a
 * refresh layout and a plain view. Unlike the other bindings here, it declares no bindable
 * variable, so there is no view-model field, setter or getter. Callers get an instance through an
 * inflate overload or bind. Each passes R.layout.activity_webview to ViewDataBinding, with
 * DataBindingUtil's default component filled in when none is given. The constructor assigns every
 * view reference once.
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

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final com.welrevan.b2b.platform.customview.webview.WJBridgeWebView detailWebview;

  @NonNull
  public final android.widget.ProgressBar myProgressBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresher;

  @NonNull
  public final android.view.View vSb5;

  /**
   * Views arrive in the order detailWebview, myProgressBar, smartRefresher, vSb5 and are stored
   * unchanged in final fields.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welrevan.b2b.platform.customview.webview.WJBridgeWebView detailWebview,
      android.widget.ProgressBar myProgressBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresher,
      android.view.View vSb5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailWebview = detailWebview;
    this.myProgressBar = myProgressBar;
    this.smartRefresher = smartRefresher;
    this.vSb5 = vSb5;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the web-view layout is added to root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_webview decides which concrete binding inflateInternal returns.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The new root view has no parent until the caller attaches it.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_webview; the general result is cast to this
    // class.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}

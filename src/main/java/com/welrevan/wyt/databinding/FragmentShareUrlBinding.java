/*
 * Gives Java code typed access to the fragment_share_url layout. It exposes a LinearLayout, a
 * RelativeLayout and three TextViews as final fields, and it holds one ShareUrlViewModel for
 * binding. The static inflate and bind overloads all end in the library's inflateInternal or bind
 * call with this layout's resource id. The concrete subclass supplies the five views and the model
 * setter.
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

public abstract class FragmentShareUrlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llShareOptions;

  @NonNull
  public final android.widget.RelativeLayout rlShare;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvPyq;

  @NonNull
  public final android.widget.TextView tvWx;

  /**
   * Set through the subclass's setViewmodel and returned by getViewmodel. It may be null.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.ShareUrlViewModel mViewmodel;

  /**
   * The five views arrive in declaration order and are stored unchanged. The base class receives
   * only the component, the root and the field count.
   */
  protected FragmentShareUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llShareOptions,
      android.widget.RelativeLayout rlShare,
      android.widget.TextView tvCancel,
      android.widget.TextView tvPyq,
      android.widget.TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShareOptions = llShareOptions;
    this.rlShare = rlShare;
    this.tvCancel = tvCancel;
    this.tvPyq = tvPyq;
    this.tvWx = tvWx;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ShareUrlViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.ShareUrlViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentShareUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareUrlBinding>inflateInternal(inflater, R.layout.fragment_share_url, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null parent and attachToRoot false, so the result is a detached
   * view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentShareUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareUrlBinding>inflateInternal(inflater, R.layout.fragment_share_url, null, false, component);
  }

  public static FragmentShareUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view that is already inflated, using this layout's
   * resource id.
   */
  @Deprecated
  public static FragmentShareUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareUrlBinding)bind(component, view, R.layout.fragment_share_url);
  }
}

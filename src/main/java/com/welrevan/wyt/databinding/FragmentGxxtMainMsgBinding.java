/*
 * Declares the typed handle for the fragment_gxxt_main_msg layout: two count TextViews and a View
 * as public final fields, plus a bindable GXXTMainMsgFrgViewModel slot that the subclass writes.
 * Instances come from the inflate overloads, which inflate the layout, or the bind overloads,
 * which wrap a view already inflated from it. The overloads without a component forward
 * DataBindingUtil's default component.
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

public abstract class FragmentGxxtMainMsgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDdztCount;

  @NonNull
  public final android.widget.TextView tvXtxxCount;

  @NonNull
  public final android.view.View vSb;

  /**
   * Holds the model whose counts and click handlers the subclass binds; null until set.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.GXXTMainMsgFrgViewModel mViewmodel;

  protected FragmentGxxtMainMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDdztCount,
      android.widget.TextView tvXtxxCount,
      android.view.View vSb) {
    // _localFieldCount is how many observables the subclass registers;
    // FragmentGxxtMainMsgBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDdztCount = tvDdztCount;
    this.tvXtxxCount = tvXtxxCount;
    this.vSb = vSb;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTMainMsgFrgViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.GXXTMainMsgFrgViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGxxtMainMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGxxtMainMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which binding class is created for the inflated tree.
    return ViewDataBinding.<FragmentGxxtMainMsgBinding>inflateInternal(inflater, R.layout.fragment_gxxt_main_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGxxtMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGxxtMainMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root.
    return ViewDataBinding.<FragmentGxxtMainMsgBinding>inflateInternal(inflater, R.layout.fragment_gxxt_main_msg, null, false, component);
  }

  public static FragmentGxxtMainMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGxxtMainMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_gxxt_main_msg; the result is cast to this type.
    return (FragmentGxxtMainMsgBinding)bind(component, view, R.layout.fragment_gxxt_main_msg);
  }
}

/*
 * Declares the typed binding for the activity_test layout. It exposes the FrameLayout at the
 * fragment id and holds a CustMapDetailViewModel slot. Its static helpers either inflate the
 * layout or attach to an existing view, and each shorter overload passes the library's default
 * component to a longer one. setViewmodel is left to the concrete subclass, which decides whether
 * setting it triggers a rebind.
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

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragment;

  /**
   * Holds the view model that getViewmodel returns. Only subclasses write it, through
   * setViewmodel.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.CustMapDetailViewModel mViewmodel;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustMapDetailViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.CustMapDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps a view that is already inflated rather than creating a new
    // hierarchy.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}

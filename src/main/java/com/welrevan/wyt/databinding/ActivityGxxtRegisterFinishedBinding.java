/*
 * Declares the binding for the registration-finished layout, exposing its two text views and
 * completion icon and holding a GXXTRegisterFinishedViewModel for a subclass to bind. The static
 * inflate and bind helpers all resolve to R.layout.activity_gxxt_register_finished and use
 * DataBindingUtil's default component when none is given.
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
import com.welrevan.wyt.mvvm.vm.GXXTRegisterFinishedViewModel;

public abstract class ActivityGxxtRegisterFinishedBinding extends ViewDataBinding {

  // Bindable data
  @Bindable
  protected GXXTRegisterFinishedViewModel mViewmodel;

  // Bound views
  public final android.widget.TextView content1;
  public final android.widget.TextView content2;
  public final android.widget.ImageView iconComplete;

  /**
   * Takes the views the subclass has located in the inflated layout, plus the number of observable
   * fields it tracks.
   */
  protected ActivityGxxtRegisterFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView content1, android.widget.TextView content2,
      android.widget.ImageView iconComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content1 = content1;
    this.content2 = content2;
    this.iconComplete = iconComplete;
  }

  /**
   * getViewmodel returns mViewmodel, so it reflects only what the implementation of this method
   * stores there.
   */
  public abstract void setViewmodel(@Nullable GXXTRegisterFinishedViewModel viewmodel);

  @Nullable
  public GXXTRegisterFinishedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGxxtRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null.
    return (ActivityGxxtRegisterFinishedBinding)ViewDataBinding.<ActivityGxxtRegisterFinishedBinding>inflateInternal(inflater, R.layout.activity_gxxt_register_finished, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGxxtRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return (ActivityGxxtRegisterFinishedBinding)ViewDataBinding.<ActivityGxxtRegisterFinishedBinding>inflateInternal(inflater, R.layout.activity_gxxt_register_finished, null, false, component);
  }

  @NonNull
  public static ActivityGxxtRegisterFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtRegisterFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by looking it up under this layout id, then casts the result
    // to this type.
    return (ActivityGxxtRegisterFinishedBinding)bind(component, view, R.layout.activity_gxxt_register_finished);
  }
}

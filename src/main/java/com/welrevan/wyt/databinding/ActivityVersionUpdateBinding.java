/*
 * Declares the typed view handles and the bindable view model for the activity_version_update
 * layout: one SimpleDraweeView image and four text views. A subclass implements setViewmodel, and
 * getViewmodel returns the last value stored, or null before any set. The static methods either
 * inflate the layout, with or without a parent, or wrap a view tree already inflated from it. The
 * forms that take no component use the default binding component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VersionUpdateViewModel;

public abstract class ActivityVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivQr;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Protected so that the subclass setter can store it. It stays null until setViewmodel runs.
   */
  @Bindable
  protected VersionUpdateViewModel mViewmodel;

  /**
   * Stores the views found in the inflated tree into final fields, so the handles stay fixed for
   * the life of this binding.
   */
  protected ActivityVersionUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivQr, TextView tvCopyright, TextView tvDialogContent,
      TextView tvDialogTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.tvCopyright = tvCopyright;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTip = tvTip;
  }

  public abstract void setViewmodel(@Nullable VersionUpdateViewModel viewmodel);

  @Nullable
  public VersionUpdateViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionUpdateBinding>inflateInternal(inflater, R.layout.activity_version_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters.
   */
  @NonNull
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionUpdateBinding>inflateInternal(inflater, R.layout.activity_version_update, null, false, component);
  }

  /**
   * Ties an existing view tree inflated from activity_version_update to a binding instead of
   * inflating a new one.
   */
  public static ActivityVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVersionUpdateBinding)bind(component, view, R.layout.activity_version_update);
  }
}

/*
 * Ties the dialog layout to twelve typed view references: a FrameLayout, a SlidingUpPanelLayout
 * and ten TextViews. Unlike the other bindings in this package, it declares no view model, so the
 * binding only gives access to views. Every static inflate or bind overload reaches
 * ViewDataBinding with the same layout resource, which builds the concrete subclass. That subclass
 * passes in the views it found, and the constructor stores them as final fields.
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

public abstract class ActivityDialogBinding extends ViewDataBinding {
  /**
   * A FrameLayout container; any content placed in it is added through this reference at run time.
   */
  @NonNull
  public final android.widget.FrameLayout flMap;

  /**
   * Typed as the sliding panel class, so panel state can be set on it directly without a cast.
   */
  @NonNull
  public final com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final android.widget.TextView tvDq;

  @NonNull
  public final android.widget.TextView tvHd;

  @NonNull
  public final android.widget.TextView tvLoading;

  @NonNull
  public final android.widget.TextView tvNormal;

  @NonNull
  public final android.widget.TextView tvOrderDialog;

  @NonNull
  public final android.widget.TextView tvPca;

  @NonNull
  public final android.widget.TextView tvPq;

  @NonNull
  public final android.widget.TextView tvTstz;

  @NonNull
  public final android.widget.TextView tvXzgx;

  @NonNull
  public final android.widget.TextView tvZzjg;

  /**
   * Twelve views arrive in the subclass's slot order, flMap first and tvZzjg last, so the order of
   * the parameters must match the slot order.
   */
  protected ActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flMap,
      com.sothree.slidinguppanel.SlidingUpPanelLayout slidingLayout,
      android.widget.TextView tvDq,
      android.widget.TextView tvHd,
      android.widget.TextView tvLoading,
      android.widget.TextView tvNormal,
      android.widget.TextView tvOrderDialog,
      android.widget.TextView tvPca,
      android.widget.TextView tvPq,
      android.widget.TextView tvTstz,
      android.widget.TextView tvXzgx,
      android.widget.TextView tvZzjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMap = flMap;
    this.slidingLayout = slidingLayout;
    this.tvDq = tvDq;
    this.tvHd = tvHd;
    this.tvLoading = tvLoading;
    this.tvNormal = tvNormal;
    this.tvOrderDialog = tvOrderDialog;
    this.tvPca = tvPca;
    this.tvPq = tvPq;
    this.tvTstz = tvTstz;
    this.tvXzgx = tvXzgx;
    this.tvZzjg = tvZzjg;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static ActivityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialogBinding)bind(component, view, R.layout.activity_dialog);
  }
}

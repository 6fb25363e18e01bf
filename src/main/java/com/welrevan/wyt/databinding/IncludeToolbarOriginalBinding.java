/*
 * Exposes the include_toolbar_original views as public final fields: a back ImageView, a title
 * TextView, a right-side TextView and ImageView, and a ConstraintLayout titleBar. Instances are
 * created either by inflating that layout or by binding a view that already holds it. Each
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload. That overload passes the layout id to ViewDataBinding.inflateInternal or
 * bind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class IncludeToolbarOriginalBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityRight;

  @NonNull
  public final ImageView activityRightIcon;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * The parameters alternate TextView and ImageView types but repeat them, so swapping
   * activityRight with activityTitle, or activityRightIcon with back, still compiles and
   * misassigns the fields.
   */
  protected IncludeToolbarOriginalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityRight, ImageView activityRightIcon,
      TextView activityTitle, ImageView back, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRight = activityRight;
    this.activityRightIcon = activityRightIcon;
    this.activityTitle = activityTitle;
    this.back = back;
    this.titleBar = titleBar;
  }

  @NonNull
  public static IncludeToolbarOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false uses a non-null root only for layout
    // params.
    return ViewDataBinding.<IncludeToolbarOriginalBinding>inflateInternal(inflater, R.layout.include_toolbar_original, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<IncludeToolbarOriginalBinding>inflateInternal(inflater, R.layout.include_toolbar_original, null, false, component);
  }

  @NonNull
  public static IncludeToolbarOriginalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarOriginalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind uses the layout id to choose the binding, so view should be the root of an
    // include_toolbar_original hierarchy.
    return (IncludeToolbarOriginalBinding)bind(component, view, R.layout.include_toolbar_original);
  }
}

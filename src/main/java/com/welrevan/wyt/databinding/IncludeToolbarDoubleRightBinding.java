/*
 * Exposes five views of include_toolbar_double_right as public final fields: a back ImageView, a
 * title TextView, a right-side TextView with its icon, and the RelativeLayout titleBar. Instances
 * come from inflating that layout or from binding an existing view. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class IncludeToolbarDoubleRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityRight;

  @NonNull
  public final ImageView activityRightIcon;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Two TextViews and two ImageViews share types in this list, so the order is enforced only by
   * position. Swapping activityRight and activityTitle would compile but bind each field to the
   * other view.
   */
  protected IncludeToolbarDoubleRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityRight, ImageView activityRightIcon,
      TextView activityTitle, ImageView back, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRight = activityRight;
    this.activityRightIcon = activityRightIcon;
    this.activityTitle = activityTitle;
    this.back = back;
    this.titleBar = titleBar;
  }

  @NonNull
  public static IncludeToolbarDoubleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarDoubleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy joins root; with false, a non-null root only provides
    // layout params.
    return ViewDataBinding.<IncludeToolbarDoubleRightBinding>inflateInternal(inflater, R.layout.include_toolbar_double_right, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarDoubleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarDoubleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<IncludeToolbarDoubleRightBinding>inflateInternal(inflater, R.layout.include_toolbar_double_right, null, false, component);
  }

  @NonNull
  public static IncludeToolbarDoubleRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarDoubleRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create, so view should be the root of an
    // include_toolbar_double_right hierarchy.
    return (IncludeToolbarDoubleRightBinding)bind(component, view, R.layout.include_toolbar_double_right);
  }
}

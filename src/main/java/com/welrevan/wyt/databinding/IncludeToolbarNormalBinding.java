/*
 * Wraps the include_toolbar_normal layout as a binding with final fields for its back, help and
 * right-side icons, its title text, and the RelativeLayout titleBar. Callers get an instance from
 * an inflate overload, which inflates the layout through ViewDataBinding.inflateInternal, or from
 * bind, which attaches to an already inflated view. The non-deprecated forms only add
 * DataBindingUtil.getDefaultComponent() as the component before forwarding.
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

public abstract class IncludeToolbarNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityRightIcon;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView myCustomersHelp;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Three ImageView parameters share this list, so callers must keep the order activityRightIcon,
   * activityTitle, back, myCustomersHelp, titleBar. Otherwise icons land in the wrong fields
   * without any compile error.
   */
  protected IncludeToolbarNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityRightIcon, TextView activityTitle, ImageView back,
      ImageView myCustomersHelp, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRightIcon = activityRightIcon;
    this.activityTitle = activityTitle;
    this.back = back;
    this.myCustomersHelp = myCustomersHelp;
    this.titleBar = titleBar;
  }

  @NonNull
  public static IncludeToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params; attachToRoot also adds the inflated tree to it.
    return ViewDataBinding.<IncludeToolbarNormalBinding>inflateInternal(inflater, R.layout.include_toolbar_normal, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is returned detached and the caller adds getRoot() where
    // needed.
    return ViewDataBinding.<IncludeToolbarNormalBinding>inflateInternal(inflater, R.layout.include_toolbar_normal, null, false, component);
  }

  @NonNull
  public static IncludeToolbarNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, so view should be the root of an
    // include_toolbar_normal hierarchy.
    return (IncludeToolbarNormalBinding)bind(component, view, R.layout.include_toolbar_normal);
  }
}

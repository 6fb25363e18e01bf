/*
 * Exposes the include_transparent_toolbar_normal views through the same set of fields as
 * IncludeToolbarNormalBinding: back, help and right-side ImageViews, a title TextView, and a
 * RelativeLayout titleBar. Only the layout id passed to ViewDataBinding differs between the two.
 * Instances come from inflate, which builds the hierarchy, or from bind, which wraps an existing
 * one. Overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms.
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

public abstract class IncludeTransparentToolbarNormalBinding extends ViewDataBinding {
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
   * The parameter order is activityRightIcon, activityTitle, back, myCustomersHelp, titleBar.
   * Because three are ImageViews, a swap still compiles and silently binds a field to the wrong
   * icon.
   */
  protected IncludeTransparentToolbarNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityRightIcon, TextView activityTitle, ImageView back,
      ImageView myCustomersHelp, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRightIcon = activityRightIcon;
    this.activityTitle = activityTitle;
    this.back = back;
    this.myCustomersHelp = myCustomersHelp;
    this.titleBar = titleBar;
  }

  @NonNull
  public static IncludeTransparentToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTransparentToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params, and attachToRoot true also inserts the inflated
    // tree into it.
    return ViewDataBinding.<IncludeTransparentToolbarNormalBinding>inflateInternal(inflater, R.layout.include_transparent_toolbar_normal, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTransparentToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTransparentToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<IncludeTransparentToolbarNormalBinding>inflateInternal(inflater, R.layout.include_transparent_toolbar_normal, null, false, component);
  }

  @NonNull
  public static IncludeTransparentToolbarNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTransparentToolbarNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines which binding bind creates, so view should be the root of an
    // include_transparent_toolbar_normal hierarchy, not an include_toolbar_normal one.
    return (IncludeTransparentToolbarNormalBinding)bind(component, view, R.layout.include_transparent_toolbar_normal);
  }
}

/*
 * Holds typed references to the four views of the include_toolbar_all_text layout and provides
 * static factories that produce the binding. Each inflate or bind overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin
 * passes the layout id to ViewDataBinding's inflateInternal or bind. The protected constructor
 * receives the views that were found and stores them.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class IncludeToolbarAllTextBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarLeft;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The views arrive already located in the inflated hierarchy, and the fields are final, so
   * nothing is looked up by id later. Three parameters are TextViews, so a swapped argument still
   * compiles but points a field at the wrong view.
   */
  protected IncludeToolbarAllTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarLeft, TextView toolbarRight, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static IncludeToolbarAllTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarAllTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; when false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<IncludeToolbarAllTextBinding>inflateInternal(inflater, R.layout.include_toolbar_all_text, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarAllTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarAllTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached until the caller
    // adds getRoot() to a container.
    return ViewDataBinding.<IncludeToolbarAllTextBinding>inflateInternal(inflater, R.layout.include_toolbar_all_text, null, false, component);
  }

  @NonNull
  public static IncludeToolbarAllTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarAllTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for view, so view should be the root of an
    // include_toolbar_all_text hierarchy.
    return (IncludeToolbarAllTextBinding)bind(component, view, R.layout.include_toolbar_all_text);
  }
}

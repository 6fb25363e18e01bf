/*
 * Holds typed references to the six views of the activity_main layout and a MainAViewModel slot,
 * and provides static factories to inflate or bind that layout. The views are a LinearLayout, two
 * FrameLayouts, a MyFragmentTabHost, a TabWidget and a plain View. A subclass resolves the views
 * and passes them to the protected constructor. It also implements setViewmodel to write
 * mViewmodel, which getViewmodel exposes. All inflate paths end in inflateInternal with
 * R.layout.activity_main, and both bind paths cast the base bind result for that id.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBottomBg;

  @NonNull
  public final android.widget.FrameLayout realtabcontent;

  @NonNull
  public final android.widget.FrameLayout tabcontent;

  @NonNull
  public final com.welrevan.b2b.platform.customview.MyFragmentTabHost tabhost;

  @NonNull
  public final android.widget.TabWidget tabs;

  @NonNull
  public final android.view.View vSpace;

  /**
   * Null until a subclass's setViewmodel stores a value. Callers of getViewmodel must handle null.
   */
  @Bindable
  protected com.welrevan.wyt.activity.MainAViewModel mViewmodel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBottomBg,
      android.widget.FrameLayout realtabcontent,
      android.widget.FrameLayout tabcontent,
      com.welrevan.b2b.platform.customview.MyFragmentTabHost tabhost,
      android.widget.TabWidget tabs,
      android.view.View vSpace) {
    // The super call comes first. Each final view field is then assigned once and keeps that view
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomBg = llBottomBg;
    this.realtabcontent = realtabcontent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.vSpace = vSpace;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.activity.MainAViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.activity.MainAViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, giving the same result as the four-argument form with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics: attachToRoot true adds the hierarchy to root, and false
    // with a null root leaves it detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned hierarchy is never attached here.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind yields for R.layout.activity_main to this
    // class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

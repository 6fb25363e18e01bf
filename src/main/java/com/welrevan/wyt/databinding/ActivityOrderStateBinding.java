/*
 * Gives typed access to the order-state screen layout: two ComposeViews, a TabLayout, a ViewPager
 * and an optional view model reference. Callers get an instance from the static inflate or bind
 * methods, all resolving R.layout.activity_order_state, then set the view model through the
 * abstract setViewmodel that the concrete class implements.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OrderStateViewModel;

public abstract class ActivityOrderStateBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView alertComposeView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OrderStateViewModel mViewmodel;

  /**
   * Each view is found by the subclass and stored as passed; the parameter order must match the
   * subclass's call, since the two ComposeView arguments share a type and would not be caught if
   * swapped.
   */
  protected ActivityOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView alertComposeView, ComposeView composeView, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertComposeView = alertComposeView;
    this.composeView = composeView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete class chooses how assignment interacts with its dirty flags.
   */
  public abstract void setViewmodel(@Nullable OrderStateViewModel viewmodel);

  @Nullable
  public OrderStateViewModel getViewmodel() {
    // Holds the last value set, or null before any assignment.
    return mViewmodel;
  }

  @NonNull
  public static ActivityOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the order-state layout and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityOrderStateBinding>inflateInternal(inflater, R.layout.activity_order_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must add getRoot() to the hierarchy.
    return ViewDataBinding.<ActivityOrderStateBinding>inflateInternal(inflater, R.layout.activity_order_state, null, false, component);
  }

  public static ActivityOrderStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which binding to create for the view before the cast.
    return (ActivityOrderStateBinding)bind(component, view, R.layout.activity_order_state);
  }
}

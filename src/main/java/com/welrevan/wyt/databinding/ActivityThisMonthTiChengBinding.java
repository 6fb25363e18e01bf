/*
 * Exposes the activity_this_month_ti_cheng layout as a typed holder for a TabLayout and a
 * ViewPager, with no bindable variable. Every inflate and bind overload ends in a call to
 * ViewDataBinding with this layout id and a cast to this type. Overloads that take no component
 * argument pass DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.wyt.R;

public abstract class ActivityThisMonthTiChengBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both views are stored once and are final, so they stay tied to the layout instance this
   * binding was created from.
   */
  protected ActivityThisMonthTiChengBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityThisMonthTiChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThisMonthTiChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return (ActivityThisMonthTiChengBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_this_month_ti_cheng, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThisMonthTiChengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThisMonthTiChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is built detached.
    return (ActivityThisMonthTiChengBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_this_month_ti_cheng, null, false, component);
  }

  public static ActivityThisMonthTiChengBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThisMonthTiChengBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, since the result is cast to this binding type.
    return (ActivityThisMonthTiChengBinding)bind(component, view, R.layout.activity_this_month_ti_cheng);
  }
}

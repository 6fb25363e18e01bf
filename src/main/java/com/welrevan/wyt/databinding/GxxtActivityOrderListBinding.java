/*
 * Declares the typed handle for the order-list layout. It exposes a MagicIndicator tab strip, a
 * title TextView, a plain View named vSb and a ViewPager, plus a bindable view model slot. Static
 * factories inflate R.layout.gxxt_activity_order_list or bind an existing view, and the
 * non-deprecated overloads supply DataBindingUtil's default component. setViewmodel is left
 * abstract for a subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTOrderListViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The four view fields are final, assigned once in the constructor and annotated non-null.
 */
public abstract class GxxtActivityOrderListBinding extends ViewDataBinding {

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vSb;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last view model given to setViewmodel; getViewmodel returns null until one is set.
   */
  @Bindable
  protected GXXTOrderListViewModel mViewmodel;

  /**
   * The views arrive already resolved from the inflated hierarchy and are stored as given.
   */
  protected GxxtActivityOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator tabLayout, TextView title, View vSb,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.title = title;
    this.vSb = vSb;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether setting a view model changes any view.
   */
  public abstract void setViewmodel(@Nullable GXXTOrderListViewModel viewmodel);

  @Nullable
  public GXXTOrderListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static GxxtActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same fixed layout id.
    return ViewDataBinding.<GxxtActivityOrderListBinding>inflateInternal(inflater, R.layout.gxxt_activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static GxxtActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the hierarchy detached, with no layout params from a
    // parent.
    return ViewDataBinding.<GxxtActivityOrderListBinding>inflateInternal(inflater, R.layout.gxxt_activity_order_list, null, false, component);
  }

  public static GxxtActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtActivityOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to this layout id.
    return (GxxtActivityOrderListBinding)bind(component, view, R.layout.gxxt_activity_order_list);
  }
}

/*
 * Declares the view fields and view-model slot for the announcement home page layout, plus static
 * factories that inflate or bind that layout; a concrete subclass supplies setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ProclamationHomepageViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 公告首页
 */

public abstract class ActivityProclamationHomepageBinding extends ViewDataBinding {
  @NonNull
  public final View error;

  @NonNull
  public final LinearLayout ggDesc;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * A binding for the included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final IncludeTransparentToolbarNormalBinding title;

  @NonNull
  public final View vSb;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ProclamationHomepageViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityProclamationHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View error, LinearLayout ggDesc, MagicIndicator tabLayout,
      IncludeTransparentToolbarNormalBinding title, View vSb, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.ggDesc = ggDesc;
    this.tabLayout = tabLayout;
    this.title = title;
    this.vSb = vSb;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new view model triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable ProclamationHomepageViewModel viewmodel);

  @Nullable
  public ProclamationHomepageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent; with attachToRoot true,
   * the inflated tree is added to root.
   */
  public static ActivityProclamationHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProclamationHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProclamationHomepageBinding>inflateInternal(inflater, R.layout.activity_proclamation_homepage, root, attachToRoot, component);
  }

  public static ActivityProclamationHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProclamationHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ActivityProclamationHomepageBinding>inflateInternal(inflater, R.layout.activity_proclamation_homepage, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from the activity_proclamation_homepage
   * layout.
   */
  public static ActivityProclamationHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProclamationHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProclamationHomepageBinding)bind(component, view, R.layout.activity_proclamation_homepage);
  }
}

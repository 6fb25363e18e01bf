/*
 * Declares the typed view holder for the activity_visit_plan_reality_rate layout: an app bar, a
 * coordinator, a constraint block, a tab indicator, a view pager and nine text views, each a final
 * non-null field. The view-model field lives here, but its setter is left abstract, so the
 * subclass decides whether a new model reaches the views. Every inflate and bind overload funnels
 * into ViewDataBinding with the same layout resource, giving either a newly inflated tree or a
 * binding over an existing one.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitPlanRealityRateViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVisitPlanRealityRateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clVisitCount;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed only as View, so code reaching inside this element must cast it to the concrete type.
   */
  @NonNull
  public final View include;

  /**
   * Typed as MagicIndicator, not a platform tab widget, whatever the field name suggests.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvPlanRealityRate;

  @NonNull
  public final TextView tvPlanVisitCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read through getViewmodel; null until the subclass setter stores a value.
   */
  @Bindable
  protected VisitPlanRealityRateViewModel mViewmodel;

  /**
   * The subclass passes views picked by array slot, not in declaration order, so swapping two
   * TextView parameters here would still compile but bind the wrong views.
   */
  protected ActivityVisitPlanRealityRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ConstraintLayout clVisitCount,
      CoordinatorLayout coordinator, View include, MagicIndicator tabLayout, TextView textView14,
      TextView textView31, TextView textView36, TextView textView39, TextView tvPlanRealityRate,
      TextView tvPlanVisitCount, TextView tvTime, TextView tvVisitCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clVisitCount = clVisitCount;
    this.coordinator = coordinator;
    this.include = include;
    this.tabLayout = tabLayout;
    this.textView14 = textView14;
    this.textView31 = textView31;
    this.textView36 = textView36;
    this.textView39 = textView39;
    this.tvPlanRealityRate = tvPlanRealityRate;
    this.tvPlanVisitCount = tvPlanVisitCount;
    this.tvTime = tvTime;
    this.tvVisitCount = tvVisitCount;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable VisitPlanRealityRateViewModel viewmodel);

  @Nullable
  public VisitPlanRealityRateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVisitPlanRealityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both three-argument and four-argument callers end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitPlanRealityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated tree its layout parameters and, with attachToRoot true, also becomes
    // its parent.
    return ViewDataBinding.<ActivityVisitPlanRealityRateBinding>inflateInternal(inflater, R.layout.activity_visit_plan_reality_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitPlanRealityRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitPlanRealityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityVisitPlanRealityRateBinding>inflateInternal(inflater, R.layout.activity_visit_plan_reality_rate, null, false, component);
  }

  @NonNull
  public static ActivityVisitPlanRealityRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitPlanRealityRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of an activity_visit_plan_reality_rate tree;
    // the result is cast to this type.
    return (ActivityVisitPlanRealityRateBinding)bind(component, view, R.layout.activity_visit_plan_reality_rate);
  }
}

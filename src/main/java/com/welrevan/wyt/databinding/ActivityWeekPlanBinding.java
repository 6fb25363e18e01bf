/*
 * Exposes the views of the activity_week_plan layout as final fields and holds the
 * WeekPlanViewModel that the layout binds to. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_week_plan, and the overloads without a
 * component fill in the default DataBindingComponent. bind wraps a view that was already inflated
 * from that layout. A subclass implements setViewmodel, so storing the view model and pushing it
 * into the views are its job, while getViewmodel only reads the field back.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.WeekPlanViewModel;

/**
 * Abstract so that the concrete binding implements setViewmodel and the rebinding it starts; the
 * view fields are final and are set once by the constructor.
 */
public abstract class ActivityWeekPlanBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View error;

  @NonNull
  public final FrameLayout flTip;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView teamArrow;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final LinearLayout teamRow;

  @NonNull
  public final View title;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected WeekPlanViewModel mViewmodel;

  protected ActivityWeekPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View error, FrameLayout flTip, LinearLayout llTip, TabLayout tabLayout,
      ImageView teamArrow, TextView teamName, LinearLayout teamRow, View title,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.error = error;
    this.flTip = flTip;
    this.llTip = llTip;
    this.tabLayout = tabLayout;
    this.teamArrow = teamArrow;
    this.teamName = teamName;
    this.teamRow = teamRow;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable WeekPlanViewModel viewmodel);

  @Nullable
  public WeekPlanViewModel getViewmodel() {
    // Returns null when no view model has been set yet.
    return mViewmodel;
  }

  @NonNull
  public static ActivityWeekPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_week_plan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWeekPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_week_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_week_plan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWeekPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_week_plan, null, false, component);
  }

  public static ActivityWeekPlanBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_week_plan, since the layout id passed in the overload
    // below selects which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWeekPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeekPlanBinding)bind(component, view, R.layout.activity_week_plan);
  }
}

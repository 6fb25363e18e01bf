/*
 * Holds the FrameLayout container of the activity_daily_report_statistics layout and a
 * DailyReportStatisticsViewModel reference, with static factories that inflate the layout or wrap
 * an existing view. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does. Both inflate paths call
 * ViewDataBinding.inflateInternal with the same layout id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.DailyReportStatisticsViewModel;

/**
 * Exposes a single view, container, which the subclass takes from slot 0, the layout's root.
 */
public abstract class ActivityDailyReportStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Returned as stored by getViewmodel; the subclass setter only assigns it, so setting it causes
   * no rebind.
   */
  @Bindable
  protected DailyReportStatisticsViewModel mViewmodel;

  /**
   * Takes the already found container and the number of observed fields, which the subclass passes
   * as zero.
   */
  protected ActivityDailyReportStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewmodel(@Nullable DailyReportStatisticsViewModel viewmodel);

  @Nullable
  public DailyReportStatisticsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDailyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is inflated against root but not added to it.
    return ViewDataBinding.<ActivityDailyReportStatisticsBinding>inflateInternal(inflater, R.layout.activity_daily_report_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDailyReportStatisticsBinding>inflateInternal(inflater, R.layout.activity_daily_report_statistics, null, false, component);
  }

  public static ActivityDailyReportStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @Deprecated
  public static ActivityDailyReportStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDailyReportStatisticsBinding)bind(component, view, R.layout.activity_daily_report_statistics);
  }
}

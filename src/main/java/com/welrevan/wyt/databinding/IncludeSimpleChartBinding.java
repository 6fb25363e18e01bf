/*
 * Declares the binding type for the simple chart layout. It has no bindable variable and only
 * exposes the LineChart as a public field. The static inflate and bind overloads create or attach
 * a binding for that layout, and those without a component fall back to DataBindingUtil's default
 * component.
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

public abstract class IncludeSimpleChartBinding extends ViewDataBinding {
  /**
   * The chart view is fixed at construction. The subclass passes it in from its mapped views, so
   * it is non-null whenever the layout contains it.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChart;

  protected IncludeSimpleChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }

  @NonNull
  public static IncludeSimpleChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSimpleChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSimpleChartBinding>inflateInternal(inflater, R.layout.include_simple_chart, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSimpleChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSimpleChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add binding's root view
    // itself.
    return ViewDataBinding.<IncludeSimpleChartBinding>inflateInternal(inflater, R.layout.include_simple_chart, null, false, component);
  }

  public static IncludeSimpleChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSimpleChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the chart layout.
    return (IncludeSimpleChartBinding)bind(component, view, R.layout.include_simple_chart);
  }
}

/*
 * Binds the include_two_line_chart layout to a ViewAnimator and two LineChart views, each held in
 * a final field that only the constructor fills. Callers get an instance in one of two ways: the
 * inflate overloads build a new view tree through ViewDataBinding.inflateInternal using this
 * layout id, and bind wraps a view that was already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component. The deprecated overloads let the
 * caller pass a component directly. No bindable variable is declared, so the binding carries views
 * only.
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

public abstract class IncludeTwoLineChartBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never replaced, so each reference
   * stays the same for the life of the binding.
   */
  @NonNull
  public final android.widget.ViewAnimator chartAnimator;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChartLastMonth;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChartThisMonth;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * the subclass tracks.
   */
  protected IncludeTwoLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ViewAnimator chartAnimator,
      com.github.mikephil.charting.charts.LineChart lineChartLastMonth,
      com.github.mikephil.charting.charts.LineChart lineChartThisMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartAnimator = chartAnimator;
    this.lineChartLastMonth = lineChartLastMonth;
    this.lineChartThisMonth = lineChartThisMonth;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static IncludeTwoLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTwoLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTwoLineChartBinding>inflateInternal(inflater, R.layout.include_two_line_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until something adds
   * it.
   */
  @NonNull
  public static IncludeTwoLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTwoLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeTwoLineChartBinding>inflateInternal(inflater, R.layout.include_two_line_chart, null, false, component);
  }

  /**
   * The view must have been inflated from include_two_line_chart, because the cast assumes the
   * binding found for it is of this type.
   */
  public static IncludeTwoLineChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTwoLineChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTwoLineChartBinding)bind(component, view, R.layout.include_two_line_chart);
  }
}

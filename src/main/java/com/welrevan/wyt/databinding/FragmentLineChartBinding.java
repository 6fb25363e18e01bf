/*
 * Declares the binding for the line-chart fragment layout. It holds the nested binding of the
 * included two-line-chart layout and the current view model, and offers static factories that
 * inflate the layout or attach to an existing view. Subclasses implement setViewmodel;
 * getViewmodel only returns the stored field.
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
import com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel;

public abstract class FragmentLineChartBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTwoLineChartBinding lineChart;

  /**
   * Marked bindable so that a change can be announced with notifyPropertyChanged to anyone
   * observing this binding.
   */
  @Bindable
  protected LineChartViewWithHeadModel mViewmodel;

  protected FragmentLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTwoLineChartBinding lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }

  public abstract void setViewmodel(@Nullable LineChartViewWithHeadModel viewmodel);

  @Nullable
  public LineChartViewWithHeadModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload lets a caller pass a specific
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineChartBinding>inflateInternal(inflater, R.layout.fragment_line_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the root view detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentLineChartBinding>inflateInternal(inflater, R.layout.fragment_line_chart, null, false, component);
  }

  public static FragmentLineChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_line_chart instead of inflating a new one.
    return (FragmentLineChartBinding)bind(component, view, R.layout.fragment_line_chart);
  }
}

/*
 * Declares the binding for the statistical-chart layout. Public final fields hold three
 * MyLineChart views, a title row, several text views and a divider, and a bindable field holds a
 * StatisticalChartViewModel. Static inflate and bind methods create an instance from
 * fragment_statistical_chart. A subclass implements setViewmodel, and getViewmodel returns
 * whatever was last stored, or null before any set.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.StatisticalChartViewModel;
import com.welrevan.wyt.widget.MyLineChart;

/**
 * Each view field below is assigned once in the constructor, so callers use these fields in place
 * of lookups by id.
 */
public abstract class FragmentStatisticalChartBinding extends ViewDataBinding {
  @NonNull
  public final MyLineChart chartStatisticalDay;

  @NonNull
  public final MyLineChart chartStatisticalMon;

  @NonNull
  public final MyLineChart chartStatisticalWeek;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCharttitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHp1;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vLine;

  /**
   * Protected so the implementing subclass can store into it from setViewmodel. It stays null
   * until then.
   */
  @Bindable
  protected StatisticalChartViewModel mViewmodel;

  /**
   * The base constructor receives the component, the root and the local field count. The view
   * arguments are then stored one by one in declaration order, which the subclass must follow when
   * it casts its bindings array.
   */
  protected FragmentStatisticalChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyLineChart chartStatisticalDay, MyLineChart chartStatisticalMon,
      MyLineChart chartStatisticalWeek, LinearLayout llTitle, TextView tvCharttitle, TextView tvDay,
      TextView tvDw, TextView tvHelp, TextView tvHp1, TextView tvMon, TextView tvWeek, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartStatisticalDay = chartStatisticalDay;
    this.chartStatisticalMon = chartStatisticalMon;
    this.chartStatisticalWeek = chartStatisticalWeek;
    this.llTitle = llTitle;
    this.tvCharttitle = tvCharttitle;
    this.tvDay = tvDay;
    this.tvDw = tvDw;
    this.tvHelp = tvHelp;
    this.tvHp1 = tvHp1;
    this.tvMon = tvMon;
    this.tvWeek = tvWeek;
    this.vLine = vLine;
  }

  /**
   * The subclass decides whether storing a viewmodel also schedules a rebind.
   */
  public abstract void setViewmodel(StatisticalChartViewModel viewmodel);

  public StatisticalChartViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentStatisticalChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticalChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component end in inflateInternal with
    // R.layout.fragment_statistical_chart.
    return ViewDataBinding.<FragmentStatisticalChartBinding>inflateInternal(inflater, R.layout.fragment_statistical_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentStatisticalChartBinding>inflateInternal(inflater, R.layout.fragment_statistical_chart, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The default component is used.
   */
  public static FragmentStatisticalChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  public static FragmentStatisticalChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result, looked up with this layout's id, is cast to this binding type.
    return (FragmentStatisticalChartBinding)bind(component, view, R.layout.fragment_statistical_chart);
  }
}

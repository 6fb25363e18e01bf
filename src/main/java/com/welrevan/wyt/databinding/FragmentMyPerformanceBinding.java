/*
 * Declares the typed view holder for the performance layout, R.layout.fragment_my_performance. It
 * holds four ImageViews, a LineChart from the MPAndroidChart library with its FrameLayout
 * container, two LinearLayouts, and a bindable MyPerformanceFrgViewModel. The inflate and bind
 * factories resolve, through ViewDataBinding, to a subclass that implements setViewmodel and
 * stores the model in mViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MyPerformanceFrgViewModel;

public abstract class FragmentMyPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSevendaysDown;

  @NonNull
  public final ImageView ivSevendaysUp;

  @NonNull
  public final ImageView ivYesterdayDown;

  @NonNull
  public final ImageView ivYesterdayUp;

  /**
   * A LineChart from the MPAndroidChart library that is placed in the layout; its data is supplied
   * by code outside this class.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final FrameLayout lineChartSale;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * The model set through setViewmodel; getViewmodel returns it, or null before one is set.
   */
  @Bindable
  protected MyPerformanceFrgViewModel mViewmodel;

  /**
   * The view arguments are assigned to the fields of the same name; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected FragmentMyPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSevendaysDown, ImageView ivSevendaysUp,
      ImageView ivYesterdayDown, ImageView ivYesterdayUp, LineChart lineChart,
      FrameLayout lineChartSale, LinearLayout llTask, LinearLayout llTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSevendaysDown = ivSevendaysDown;
    this.ivSevendaysUp = ivSevendaysUp;
    this.ivYesterdayDown = ivYesterdayDown;
    this.ivYesterdayUp = ivYesterdayUp;
    this.lineChart = lineChart;
    this.lineChartSale = lineChartSale;
    this.llTask = llTask;
    this.llTotal = llTotal;
  }

  /**
   * An implementation must assign mViewmodel so that getViewmodel returns the new model.
   */
  public abstract void setViewmodel(@Nullable MyPerformanceFrgViewModel viewmodel);

  @Nullable
  public MyPerformanceFrgViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params for the
   * inflated root.
   */
  @NonNull
  public static FragmentMyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPerformanceBinding>inflateInternal(inflater, R.layout.fragment_my_performance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentMyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPerformanceBinding>inflateInternal(inflater, R.layout.fragment_my_performance, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the overload below casts the base result to
   * this type.
   */
  public static FragmentMyPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyPerformanceBinding)bind(component, view, R.layout.fragment_my_performance);
  }
}

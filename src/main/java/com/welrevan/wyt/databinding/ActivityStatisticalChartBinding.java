/*
 * Declares the binding type for the statistical-chart layout, which has no data variable and
 * exposes only two views by id: a frame layout and an image view. The constructor stores the views
 * that the concrete binding has already located. The static inflate and bind methods all resolve
 * to the same layout id, and the shorter forms supply the library's default component.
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

public abstract class ActivityStatisticalChartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.ImageView ivBack;

  protected ActivityStatisticalChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityStatisticalChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticalChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with the same layout id, so the tree and the binding type
    // always match.
    return ViewDataBinding.<ActivityStatisticalChartBinding>inflateInternal(inflater, R.layout.activity_statistical_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticalChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<ActivityStatisticalChartBinding>inflateInternal(inflater, R.layout.activity_statistical_chart, null, false, component);
  }

  public static ActivityStatisticalChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticalChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that was already inflated from this layout.
    return (ActivityStatisticalChartBinding)bind(component, view, R.layout.activity_statistical_chart);
  }
}

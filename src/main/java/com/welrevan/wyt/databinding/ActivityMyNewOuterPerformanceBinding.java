/*
 * Gives typed access to five views of the activity_my_new_outer_performance layout: an ImageView,
 * a MagicIndicator tab strip, a TextView, a plain View and a ViewPager. It also holds a bindable
 * view-model slot. The concrete subclass fills the views through the protected constructor and
 * supplies setViewmodel. Callers get an instance from the static inflate or bind methods, which
 * all resolve to the same layout resource and differ only in parent handling and the binding
 * component they pass on.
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

public abstract class ActivityMyNewOuterPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  @NonNull
  public final android.view.View vSb;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Read through getViewmodel. When and how it is set is decided by the subclass's setViewmodel.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.MyNewOuterPerformanceViewModel mViewmodel;

  protected ActivityMyNewOuterPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      net.lucode.hackware.magicindicator.MagicIndicator tabLayout,
      android.widget.TextView tvUpdateTime,
      android.view.View vSb,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The parent records the root and binding component. The final fields below are set once and
    // reused for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabLayout = tabLayout;
    this.tvUpdateTime = tvUpdateTime;
    this.vSb = vSb;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so each concrete binding decides whether a new view model schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MyNewOuterPerformanceViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.MyNewOuterPerformanceViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passing a root with attachToRoot false still lets the parent's layout parameters apply to the
   * inflated view without adding it to root.
   */
  @NonNull
  public static ActivityMyNewOuterPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate paths end here or in the parentless overload. inflateInternal inflates the
   * layout and returns its binding, typed by the explicit generic argument.
   */
  @NonNull
  @Deprecated
  public static ActivityMyNewOuterPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNewOuterPerformanceBinding>inflateInternal(inflater, R.layout.activity_my_new_outer_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyNewOuterPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNewOuterPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNewOuterPerformanceBinding>inflateInternal(inflater, R.layout.activity_my_new_outer_performance, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new tree, using the default
   * component.
   */
  public static ActivityMyNewOuterPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyNewOuterPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (ActivityMyNewOuterPerformanceBinding)bind(component, view, R.layout.activity_my_new_outer_performance);
  }
}

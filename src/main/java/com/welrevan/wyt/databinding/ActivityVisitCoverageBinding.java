/*
 * Declares the typed binding for the activity_visit_coverage layout. It holds a tab indicator,
 * four TextViews and a ViewPager in final public fields, plus a VisitCoverageViewModel slot. The
 * constructor stores the views that the concrete subclass casts out of the inflated hierarchy, and
 * the static inflate and bind helpers build that subclass from the layout resource. Subclasses
 * implement setViewmodel and write mViewmodel, which getViewmodel returns.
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

public abstract class ActivityVisitCoverageBinding extends ViewDataBinding {
  /**
   * The tab strip is a MagicIndicator, not a TabLayout, whatever the field name suggests.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTotalStores;

  @NonNull
  public final android.widget.TextView tvVisitCoverage;

  @NonNull
  public final android.widget.TextView tvVisitedShopsNumber;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Null until a subclass's setViewmodel runs, and getViewmodel returns null before then.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.VisitCoverageViewModel mViewmodel;

  protected ActivityVisitCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator tabLayout,
      android.widget.TextView tvTime,
      android.widget.TextView tvTotalStores,
      android.widget.TextView tvVisitCoverage,
      android.widget.TextView tvVisitedShopsNumber,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The superclass receives the local field count first, then each view is kept for direct
    // access by callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvTime = tvTime;
    this.tvTotalStores = tvTotalStores;
    this.tvVisitCoverage = tvVisitCoverage;
    this.tvVisitedShopsNumber = tvVisitedShopsNumber;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that each concrete binding decides whether storing a view model also schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitCoverageViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.VisitCoverageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVisitCoverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitCoverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitCoverageBinding>inflateInternal(inflater, R.layout.activity_visit_coverage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitCoverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached root that the caller must add to a parent or set as content.
    return ViewDataBinding.<ActivityVisitCoverageBinding>inflateInternal(inflater, R.layout.activity_visit_coverage, null, false, component);
  }

  public static ActivityVisitCoverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitCoverageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating a new one.
    return (ActivityVisitCoverageBinding)bind(component, view, R.layout.activity_visit_coverage);
  }
}

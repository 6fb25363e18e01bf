/*
 * Connects the activity_report_share_record layout to a ReportShareRecordViewModel. It holds a
 * reference to each view in the layout that later code uses, along with a slot for the view model.
 * Its static inflate and bind entry points all end in the base class, passing this one layout
 * resource. The concrete subclass does the data wiring, so setViewmodel has to be called after
 * inflating before text binding or clicks reach a view model.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ReportShareRecordViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each view field is final and is assigned once by the constructor, so these references stay fixed
 * for the life of the binding.
 */
public abstract class ActivityReportShareRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final View include2;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view4;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the current view model; the subclass's setViewmodel writes it and getViewmodel reads it,
   * so it is null until a view model is set.
   */
  @Bindable
  protected ReportShareRecordViewModel mViewmodel;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable fields the subclass will track.
   */
  protected ActivityReportShareRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CoordinatorLayout coordinator,
      EditText etSearch, ImageView imageView10, View include2, MagicIndicator tabLayout,
      TextView tvQuery, TextView tvTime, View view4, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.etSearch = etSearch;
    this.imageView10 = imageView10;
    this.include2 = include2;
    this.tabLayout = tabLayout;
    this.tvQuery = tvQuery;
    this.tvTime = tvTime;
    this.view4 = view4;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this to store the view model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable ReportShareRecordViewModel viewmodel);

  @Nullable
  public ReportShareRecordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityReportShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent; a null root with attachToRoot false yields a
    // detached view tree.
    return ViewDataBinding.<ActivityReportShareRecordBinding>inflateInternal(inflater, R.layout.activity_report_share_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and never attaches, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityReportShareRecordBinding>inflateInternal(inflater, R.layout.activity_report_share_record, null, false, component);
  }

  public static ActivityReportShareRecordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating one; that view must come from
    // this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportShareRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type that the base bind returns for this layout id.
    return (ActivityReportShareRecordBinding)bind(component, view, R.layout.activity_report_share_record);
  }
}

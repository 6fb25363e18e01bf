/*
 * Declares the binding type for R.layout.fragment_report_center. Its public final fields hold the
 * toolbar, title, right-side text and icon, scroll view and list, and mViewmodel holds a
 * ReportCenterFrgViewModel. Static inflate and bind methods create or attach a binding for that
 * layout through the data binding library, and a subclass supplies setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ReportCenterFrgViewModel;

public abstract class FragmentReportCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityRight;

  @NonNull
  public final ImageView activityRightIcon;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vSb;

  @Bindable
  protected ReportCenterFrgViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register; the view
   * arguments are views the subclass has already looked up.
   */
  protected FragmentReportCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityRight, ImageView activityRightIcon, TextView activityTitle,
      LinearLayout llToolbar, NestedScrollView nsv, RecyclerView rvList, Toolbar toolbar, View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRight = activityRight;
    this.activityRightIcon = activityRightIcon;
    this.activityTitle = activityTitle;
    this.llToolbar = llToolbar;
    this.nsv = nsv;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.vSb = vSb;
  }

  public abstract void setViewmodel(@Nullable ReportCenterFrgViewModel viewmodel);

  @Nullable
  public ReportCenterFrgViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentReportCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and returns it as this
    // binding type.
    return ViewDataBinding.<FragmentReportCenterBinding>inflateInternal(inflater, R.layout.fragment_report_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentReportCenterBinding>inflateInternal(inflater, R.layout.fragment_report_center, null, false, component);
  }

  @NonNull
  public static FragmentReportCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of fragment_report_center.
    return (FragmentReportCenterBinding)bind(component, view, R.layout.fragment_report_center);
  }
}

/*
 * Declares the typed binding for activity_work_summary_detail. It exposes the included
 * summary-detail layout as a child binding, along with the empty-state image and text, a toolbar
 * view and the submit text. It also holds the WorkSummaryDetailViewModel that a subclass binds
 * through setViewmodel. The inflate and bind overloads resolve
 * R.layout.activity_work_summary_detail and the default binding component, then pass the work to
 * ViewDataBinding.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.WorkSummaryDetailViewModel;

public abstract class ActivityWorkSummaryDetailBinding extends ViewDataBinding {
  /**
   * Child binding of the included detail layout. ActivityWorkSummaryBinding embeds the same
   * binding type, so both screens show the same detail views.
   */
  @NonNull
  public final IncludeWorkSummaryDetailBinding detail;

  @NonNull
  public final ImageView emptyViewImg;

  @NonNull
  public final TextView emptyViewTxt;

  /**
   * Typed only as View, so a caller has to cast it to use any container-specific methods.
   */
  @NonNull
  public final View llToolbar;

  @NonNull
  public final TextView tvGosubmit;

  /**
   * Only a subclass's setViewmodel assigns it, so getViewmodel returns null until that call.
   */
  @Bindable
  protected WorkSummaryDetailViewModel mViewmodel;

  /**
   * The argument order must match the order in which the subclass casts its mapped views.
   */
  protected ActivityWorkSummaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeWorkSummaryDetailBinding detail, ImageView emptyViewImg,
      TextView emptyViewTxt, View llToolbar, TextView tvGosubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.emptyViewImg = emptyViewImg;
    this.emptyViewTxt = emptyViewTxt;
    this.llToolbar = llToolbar;
    this.tvGosubmit = tvGosubmit;
  }

  public abstract void setViewmodel(@Nullable WorkSummaryDetailViewModel viewmodel);

  @Nullable
  public WorkSummaryDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWorkSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is marked deprecated and does the inflation; this form only adds
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkSummaryDetailBinding>inflateInternal(inflater, R.layout.activity_work_summary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityWorkSummaryDetailBinding>inflateInternal(inflater, R.layout.activity_work_summary_detail, null, false, component);
  }

  public static ActivityWorkSummaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkSummaryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an activity_work_summary_detail layout.
    return (ActivityWorkSummaryDetailBinding)bind(component, view, R.layout.activity_work_summary_detail);
  }
}

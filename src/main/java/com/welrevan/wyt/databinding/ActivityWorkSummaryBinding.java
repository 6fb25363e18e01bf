/*
 * Declares the typed binding for activity_work_summary. It exposes nine views and two
 * included-layout bindings as final fields, and it holds the WorkSummaryViewModel that
 * ActivityWorkSummaryBindingImpl binds. date and detail are bindings themselves, so the views and
 * variables of the included layouts are reached through those objects. Instances come from the
 * inflate and bind overloads, which pass R.layout.activity_work_summary and the default binding
 * component to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.WorkSummaryViewModel;

public abstract class ActivityWorkSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSingleModel;

  /**
   * Binding of the included date-select layout. The subclass registers it as contained, so rebinds
   * it requests are scheduled through this binding.
   */
  @NonNull
  public final IncludeDateSelectBinding date;

  @NonNull
  public final IncludeWorkSummaryDetailBinding detail;

  @NonNull
  public final ImageView emptyViewImg;

  @NonNull
  public final TextView emptyViewTxt;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llMoreModel;

  /**
   * Typed only as View, so a caller has to cast it to use any container-specific methods.
   */
  @NonNull
  public final View llToolbar;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvGosubmit;

  /**
   * Assigned only through setViewmodel in the subclass, so it stays null until that call.
   */
  @Bindable
  protected WorkSummaryViewModel mViewmodel;

  /**
   * The subclass pulls every argument from its mapped bindings array, so the order here must match
   * the order of the casts there.
   */
  protected ActivityWorkSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSingleModel, IncludeDateSelectBinding date,
      IncludeWorkSummaryDetailBinding detail, ImageView emptyViewImg, TextView emptyViewTxt,
      ImageView ivBg, LinearLayout llMoreModel, View llToolbar, RecyclerView templateList,
      TextView tvDaily, TextView tvGosubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSingleModel = clSingleModel;
    this.date = date;
    this.detail = detail;
    this.emptyViewImg = emptyViewImg;
    this.emptyViewTxt = emptyViewTxt;
    this.ivBg = ivBg;
    this.llMoreModel = llMoreModel;
    this.llToolbar = llToolbar;
    this.templateList = templateList;
    this.tvDaily = tvDaily;
    this.tvGosubmit = tvGosubmit;
  }

  public abstract void setViewmodel(@Nullable WorkSummaryViewModel viewmodel);

  @Nullable
  public WorkSummaryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWorkSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and leaves the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityWorkSummaryBinding>inflateInternal(inflater, R.layout.activity_work_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the tree detached.
    return ViewDataBinding.<ActivityWorkSummaryBinding>inflateInternal(inflater, R.layout.activity_work_summary, null, false, component);
  }

  public static ActivityWorkSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_work_summary layout.
    return (ActivityWorkSummaryBinding)bind(component, view, R.layout.activity_work_summary);
  }
}

/*
 * Exposes the views of the activity_weekplan_cust_search layout, including a SmartRefreshLayout
 * and a RecyclerView, as final fields, and holds the WeekPlanCustViewModel the layout binds to.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * default DataBindingComponent is supplied when the caller gives none. bind attaches to a view
 * already inflated from the layout. Storing the view model and applying it to the views are left
 * to the subclass through setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.WeekPlanCustViewModel;

/**
 * Every view field is final and set once by the constructor; the subclass decides when the view
 * model is pushed into these views.
 */
public abstract class ActivityWeekplanCustSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final FrameLayout flVisitRec;

  @NonNull
  public final ImageView ivVisitRec;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llRecTop;

  @NonNull
  public final FrameLayout recommendedContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView tvVisitRecCount;

  @Bindable
  protected WeekPlanCustViewModel mViewmodel;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityWeekplanCustSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, FrameLayout filterContainer,
      FrameLayout flVisitRec, ImageView ivVisitRec, RecyclerView list, LinearLayout llRecTop,
      FrameLayout recommendedContainer, SmartRefreshLayout refreshLayout,
      FrameLayout searchContainer, TextView selectNum, TextView tvVisitRecCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.filterContainer = filterContainer;
    this.flVisitRec = flVisitRec;
    this.ivVisitRec = ivVisitRec;
    this.list = list;
    this.llRecTop = llRecTop;
    this.recommendedContainer = recommendedContainer;
    this.refreshLayout = refreshLayout;
    this.searchContainer = searchContainer;
    this.selectNum = selectNum;
    this.tvVisitRecCount = tvVisitRecCount;
  }

  public abstract void setViewmodel(@Nullable WeekPlanCustViewModel viewmodel);

  @Nullable
  public WeekPlanCustViewModel getViewmodel() {
    // Returns null before any view model is set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityWeekplanCustSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_weekplan_cust_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWeekplanCustSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's return type to this binding class.
    return ViewDataBinding.<ActivityWeekplanCustSearchBinding>inflateInternal(inflater, R.layout.activity_weekplan_cust_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekplanCustSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_weekplan_cust_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWeekplanCustSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekplanCustSearchBinding>inflateInternal(inflater, R.layout.activity_weekplan_cust_search, null, false, component);
  }

  public static ActivityWeekplanCustSearchBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_weekplan_cust_search; the layout id given in the
    // overload below chooses which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWeekplanCustSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWeekplanCustSearchBinding)bind(component, view, R.layout.activity_weekplan_cust_search);
  }
}

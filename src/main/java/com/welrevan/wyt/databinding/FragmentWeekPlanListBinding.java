/*
 * Base binding for the week plan list fragment layout, exposing one RecyclerView and a view model
 * slot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_week_plan_list. bind wraps a view that is already inflated, and the shorter
 * overloads pass DataBindingUtil's default component. setViewmodel is left to the subclass.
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

public abstract class FragmentWeekPlanListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Read through getViewmodel. It stays null until setViewmodel runs.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.WeekPlanListViewModel mViewmodel;

  protected FragmentWeekPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.WeekPlanListViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.WeekPlanListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentWeekPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekPlanListBinding>inflateInternal(inflater, R.layout.fragment_week_plan_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentWeekPlanListBinding>inflateInternal(inflater, R.layout.fragment_week_plan_list, null, false, component);
  }

  public static FragmentWeekPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekPlanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout ID.
    return (FragmentWeekPlanListBinding)bind(component, view, R.layout.fragment_week_plan_list);
  }
}

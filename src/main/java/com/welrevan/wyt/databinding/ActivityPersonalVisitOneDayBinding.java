/*
 * Abstract data-binding class for the activity_personal_visit_one_day layout. It has the same
 * shape as the personal-visit binding but holds a PersonalVisitOneDayViewModel. It publishes a
 * RecyclerView and a SmartRefreshLayout as final fields set once by the protected constructor. The
 * inflate overloads resolve to ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads wrap an existing view through ViewDataBinding.bind. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.PersonalVisitOneDayViewModel;

public abstract class ActivityPersonalVisitOneDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewmodel and read by getViewmodel; it is null until assigned.
   */
  @Bindable
  protected PersonalVisitOneDayViewModel mViewmodel;

  /**
   * Receives the views already resolved by the subclass from the mapped bindings array.
   */
  protected ActivityPersonalVisitOneDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable PersonalVisitOneDayViewModel viewmodel);

  @Nullable
  public PersonalVisitOneDayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPersonalVisitOneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalVisitOneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<ActivityPersonalVisitOneDayBinding>inflateInternal(inflater, R.layout.activity_personal_visit_one_day, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalVisitOneDayBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches the result to a parent, because the delegate passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalVisitOneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent leaves the root's layout parameters unset until it is added
    // somewhere.
    return ViewDataBinding.<ActivityPersonalVisitOneDayBinding>inflateInternal(inflater, R.layout.activity_personal_visit_one_day, null, false, component);
  }

  public static ActivityPersonalVisitOneDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalVisitOneDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_personal_visit_one_day for the cast to this type to hold.
    return (ActivityPersonalVisitOneDayBinding)bind(component, view, R.layout.activity_personal_visit_one_day);
  }
}

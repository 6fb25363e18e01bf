/*
 * Declares the typed binding for the week-plan customer-search layout, which has a bottom
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView, each exposed as a final
 * field. It holds a CustomersOfWeekPlanListViewModel as its bindable variable and leaves storing
 * it to an abstract setter. All inflate and bind factories pass
 * R.layout.fragment_search_customers_of_weekplan_list to ViewDataBinding, which creates the
 * implementation generated for that layout. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welrevan.wyt.mvvm.vm.CustomersOfWeekPlanListViewModel;

public abstract class FragmentSearchCustomersOfWeekplanListBinding extends ViewDataBinding {
  /**
   * Non-null and set once in the constructor from the mapped views, like the other three view
   * fields.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectNum;

  /**
   * Null until a subclass's setViewmodel stores a view model.
   */
  @Bindable
  protected CustomersOfWeekPlanListViewModel mViewmodel;

  /**
   * The four views arrive already found in the inflated tree and are only assigned here.
   */
  protected FragmentSearchCustomersOfWeekplanListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, RecyclerView list, SmartRefreshLayout refreshLayout,
      TextView selectNum) {
    // The local field count tells the base class how many observable fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.selectNum = selectNum;
  }

  public abstract void setViewmodel(@Nullable CustomersOfWeekPlanListViewModel viewmodel);

  @Nullable
  public CustomersOfWeekPlanListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static FragmentSearchCustomersOfWeekplanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersOfWeekplanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in its binding in one call.
    return ViewDataBinding.<FragmentSearchCustomersOfWeekplanListBinding>inflateInternal(inflater, R.layout.fragment_search_customers_of_weekplan_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCustomersOfWeekplanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersOfWeekplanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentSearchCustomersOfWeekplanListBinding>inflateInternal(inflater, R.layout.fragment_search_customers_of_weekplan_list, null, false, component);
  }

  @NonNull
  public static FragmentSearchCustomersOfWeekplanListBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersOfWeekplanListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by layout id, so the view must be the root of this layout for the cast to
    // hold.
    return (FragmentSearchCustomersOfWeekplanListBinding)bind(component, view, R.layout.fragment_search_customers_of_weekplan_list);
  }
}

/*
 * Declares the typed binding for the visit customer-search layout. It exposes the RecyclerView and
 * SmartRefreshLayout from that layout as final fields and holds a CustomersOfVisitListViewModel as
 * its bindable variable. All inflate and bind factories pass
 * R.layout.fragment_search_customers_of_visit_list to ViewDataBinding, so callers receive the
 * implementation generated for that layout. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.welrevan.wyt.mvvm.vm.CustomersOfVisitListViewModel;

public abstract class FragmentSearchCustomersOfVisitListBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view in the constructor; never null afterwards.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The root view of the layout, which the implementation maps to slot 0.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until the implementation's setViewmodel stores a view model.
   */
  @Bindable
  protected CustomersOfVisitListViewModel mViewmodel;

  protected FragmentSearchCustomersOfVisitListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    // The local field count is how many observable fields the base class can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable CustomersOfVisitListViewModel viewmodel);

  @Nullable
  public CustomersOfVisitListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * If attachToRoot is false, root only lends layout params and the caller adds the returned root
   * view.
   */
  @NonNull
  public static FragmentSearchCustomersOfVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersOfVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding in one step.
    return ViewDataBinding.<FragmentSearchCustomersOfVisitListBinding>inflateInternal(inflater, R.layout.fragment_search_customers_of_visit_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCustomersOfVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersOfVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout params to the root.
    return ViewDataBinding.<FragmentSearchCustomersOfVisitListBinding>inflateInternal(inflater, R.layout.fragment_search_customers_of_visit_list, null, false, component);
  }

  @NonNull
  public static FragmentSearchCustomersOfVisitListBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersOfVisitListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id, so the view must be this layout's root for the cast
    // to hold.
    return (FragmentSearchCustomersOfVisitListBinding)bind(component, view, R.layout.fragment_search_customers_of_visit_list);
  }
}

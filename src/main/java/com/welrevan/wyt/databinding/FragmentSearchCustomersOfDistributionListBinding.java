/*
 * Declares the typed binding for the distribution customer-search layout. It exposes the
 * RecyclerView and the SmartRefreshLayout found in that layout and keeps a
 * SearchCustomersOfDistributionListViewModel as its bindable variable. The inflate and bind
 * factories all pass R.layout.fragment_search_customers_of_distribution_list to ViewDataBinding,
 * which builds the implementation generated for that layout. Overloads without a component
 * argument use DataBindingUtil's default component. The setter is abstract, so storing the view
 * model is left to the implementation.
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
import com.welrevan.wyt.mvvm.vm.SearchCustomersOfDistributionListViewModel;

public abstract class FragmentSearchCustomersOfDistributionListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view; non-null for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * This view is the layout's root, held at slot 0 by the implementation.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until the implementation's setViewmodel stores a view model.
   */
  @Bindable
  protected SearchCustomersOfDistributionListViewModel mViewmodel;

  protected FragmentSearchCustomersOfDistributionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    // The local field count is how many observable fields the base class may watch for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable SearchCustomersOfDistributionListViewModel viewmodel);

  @Nullable
  public SearchCustomersOfDistributionListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is false, root only provides layout params; the caller attaches the returned
   * root view.
   */
  @NonNull
  public static FragmentSearchCustomersOfDistributionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersOfDistributionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and creates its binding in a single call.
    return ViewDataBinding.<FragmentSearchCustomersOfDistributionListBinding>inflateInternal(inflater, R.layout.fragment_search_customers_of_distribution_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCustomersOfDistributionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the inflate that takes a component, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersOfDistributionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is built without layout params from a container.
    return ViewDataBinding.<FragmentSearchCustomersOfDistributionListBinding>inflateInternal(inflater, R.layout.fragment_search_customers_of_distribution_list, null, false, component);
  }

  @NonNull
  public static FragmentSearchCustomersOfDistributionListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersOfDistributionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by layout id, so the cast holds only for the root of this layout.
    return (FragmentSearchCustomersOfDistributionListBinding)bind(component, view, R.layout.fragment_search_customers_of_distribution_list);
  }
}

/*
 * Declares the typed binding for the customer-search list layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as final fields and holds a SearchCustomersListViewModel for
 * the layout variable. Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.fragment_search_customers_list, so callers get the implementation generated for that
 * layout. The shorter overloads supply DataBindingUtil's default component.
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
import com.welrevan.wyt.mvvm.vm.SearchCustomersListViewModel;

public abstract class FragmentSearchCustomersListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected SearchCustomersListViewModel mViewmodel;

  protected FragmentSearchCustomersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    // The local field count tells the base class how many observable fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable SearchCustomersListViewModel viewmodel);

  @Nullable
  public SearchCustomersListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentSearchCustomersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps the result in its binding in one step.
    return ViewDataBinding.<FragmentSearchCustomersListBinding>inflateInternal(inflater, R.layout.fragment_search_customers_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCustomersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentSearchCustomersListBinding>inflateInternal(inflater, R.layout.fragment_search_customers_list, null, false, component);
  }

  @NonNull
  public static FragmentSearchCustomersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCustomersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id, so the view must be the root of this layout
    // for the cast to hold.
    return (FragmentSearchCustomersListBinding)bind(component, view, R.layout.fragment_search_customers_list);
  }
}

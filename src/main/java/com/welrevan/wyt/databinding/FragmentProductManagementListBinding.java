/*
 * Declares the binding for the product management list layout and exposes its RecyclerView and
 * SmartRefreshLayout as final fields. It also holds a bindable ProductManagementFragmentViewModel
 * that only the subclass's setViewmodel writes. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_product_management_list, and fall
 * back to DataBindingUtil's default component when no component is passed.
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
import com.welrevan.wyt.mvvm.vm.list.ProductManagementFragmentViewModel;

public abstract class FragmentProductManagementListBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setter can assign it.
   */
  @Bindable
  protected ProductManagementFragmentViewModel mViewmodel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes the views already cast from its mapped slot array, and _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentProductManagementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns null until setViewmodel has been called.
   */
  public ProductManagementFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(ProductManagementFragmentViewModel viewmodel);

  @NonNull
  public static FragmentProductManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is a parent used for layout params, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_management_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProductManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_management_list, null, false, bindingComponent);
  }

  public static FragmentProductManagementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductManagementListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentProductManagementListBinding)bind(bindingComponent, view, R.layout.fragment_product_management_list);
  }
}

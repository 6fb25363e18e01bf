/*
 * Gives typed access to the list and refresh layout of the
 * fragment_search_cust_of_declaration_list layout and holds the CustOfDeclarationListViewModel
 * bound to it. Instances are obtained only through the static inflate and bind methods, which give
 * the layout id to ViewDataBinding so the library builds the matching binding. The overloads
 * without a component use DataBindingUtil's default component, and a subclass implements
 * setViewmodel.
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
import com.welrevan.wyt.mvvm.vm.CustOfDeclarationListViewModel;

public abstract class FragmentSearchCustOfDeclarationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until a subclass's setViewmodel stores a view model; getViewmodel returns this field as
   * it is.
   */
  @Bindable
  protected CustOfDeclarationListViewModel mViewmodel;

  /**
   * Both views are final and assigned once here, so the references cannot change after
   * construction.
   */
  protected FragmentSearchCustOfDeclarationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable CustOfDeclarationListViewModel viewmodel);

  @Nullable
  public CustOfDeclarationListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSearchCustOfDeclarationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is attached to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCustOfDeclarationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCustOfDeclarationListBinding>inflateInternal(inflater, R.layout.fragment_search_cust_of_declaration_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCustOfDeclarationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCustOfDeclarationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentSearchCustOfDeclarationListBinding>inflateInternal(inflater, R.layout.fragment_search_cust_of_declaration_list, null, false, component);
  }

  @NonNull
  public static FragmentSearchCustOfDeclarationListBinding bind(@NonNull View view) {
    // Works only on the root view of a fragment_search_cust_of_declaration_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCustOfDeclarationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to this binding type.
    return (FragmentSearchCustOfDeclarationListBinding)bind(component, view, R.layout.fragment_search_cust_of_declaration_list);
  }
}

/*
 * Gives Java code typed access to the fragment_search_product_of_declaration_list layout. The list
 * and refreshLayout views become final fields, and one ProductOfDeclarationListViewModel is held
 * for binding. Callers get an instance through the static inflate or bind methods, and each of
 * those ends in the library's inflateInternal or bind call with this layout's resource id. The
 * concrete subclass finds the views and passes them to the constructor, and it also supplies the
 * setter for the model.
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

public abstract class FragmentSearchProductOfDeclarationListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel. It stays null until a
   * model is set.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.ProductOfDeclarationListViewModel mViewmodel;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable fields it must watch.
   */
  protected FragmentSearchProductOfDeclarationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ProductOfDeclarationListViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.ProductOfDeclarationListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the library's default component, so this gives the same result as the four-argument
   * overload.
   */
  @NonNull
  public static FragmentSearchProductOfDeclarationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductOfDeclarationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchProductOfDeclarationListBinding>inflateInternal(inflater, R.layout.fragment_search_product_of_declaration_list, root, attachToRoot, component);
  }

  /**
   * The delegate inflates the layout unattached by passing a null parent and false.
   */
  @NonNull
  public static FragmentSearchProductOfDeclarationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductOfDeclarationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchProductOfDeclarationListBinding>inflateInternal(inflater, R.layout.fragment_search_product_of_declaration_list, null, false, component);
  }

  /**
   * Casts the library's result to this type, so the view given must be the root of this layout.
   */
  public static FragmentSearchProductOfDeclarationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchProductOfDeclarationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchProductOfDeclarationListBinding)bind(component, view, R.layout.fragment_search_product_of_declaration_list);
  }
}

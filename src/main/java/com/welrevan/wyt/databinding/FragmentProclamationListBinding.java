/*
 * Declares the binding for the proclamation list layout: it exposes the RecyclerView and
 * SmartRefreshLayout as final fields and holds a bindable view model whose setter the subclass
 * supplies. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_proclamation_list, using DataBindingUtil's default component when none is
 * passed.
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
import com.welrevan.wyt.mvvm.vm.list.ProclamationListViewModel;

public abstract class FragmentProclamationListBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewmodel can write it directly.
   */
  @Bindable
  protected ProclamationListViewModel mViewmodel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in views it has already cast from its slot array. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected FragmentProclamationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public ProclamationListViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(ProclamationListViewModel viewmodel);

  @NonNull
  public static FragmentProclamationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProclamationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and returns the binding that matches it. attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_proclamation_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProclamationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProclamationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view is inflated on its own and is not added to
    // any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_proclamation_list, null, false, bindingComponent);
  }

  public static FragmentProclamationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProclamationListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of bind is cast to this type, so the view given must be the root of this layout.
    return (FragmentProclamationListBinding)bind(bindingComponent, view, R.layout.fragment_proclamation_list);
  }
}

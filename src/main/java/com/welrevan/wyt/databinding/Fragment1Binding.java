/*
 * Exposes the seven views of the fragment_1 layout as final fields, along with a Main1ViewModel
 * slot that data binding can observe. The setter is abstract and left to the concrete subclass,
 * while the getter just reads the protected field. All the static inflate and bind overloads end
 * in ViewDataBinding with R.layout.fragment_1, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baiiu.filter.DividedDropDownMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.main.home.Main1ViewModel;

public abstract class Fragment1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DividedDropDownMenu dropDownMenu;

  @NonNull
  public final FrameLayout filtersList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView singleChosen;

  @Bindable
  protected Main1ViewModel mViewmodel;

  /**
   * The seven views follow the three base arguments in a fixed order, and the subclass must keep
   * that order. The FrameLayout and the RecyclerView are distinct types, so they cannot be
   * swapped, but any new view of a type that is already present would compile in the wrong slot
   * without warning.
   */
  protected Fragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout coordinator, DividedDropDownMenu dropDownMenu,
      FrameLayout filtersList, RecyclerView list, SmartRefreshLayout refreshLayout,
      TextView singleChosen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.dropDownMenu = dropDownMenu;
    this.filtersList = filtersList;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.singleChosen = singleChosen;
  }

  /**
   * A null argument clears the model. Whether storing it also schedules a rebind is up to the
   * implementation.
   */
  public abstract void setViewmodel(@Nullable Main1ViewModel viewmodel);

  @Nullable
  public Main1ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lets LayoutInflater resolve the root's layout parameters even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Fragment1Binding>inflateInternal(inflater, R.layout.fragment_1, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view is free for the caller to place
    // anywhere.
    return ViewDataBinding.<Fragment1Binding>inflateInternal(inflater, R.layout.fragment_1, null, false, component);
  }

  public static Fragment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Fragment1Binding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of fragment_1, or the lookup will not produce a
    // Fragment1Binding to cast to.
    return (Fragment1Binding)bind(component, view, R.layout.fragment_1);
  }
}

/*
 * Declares the typed view references and the view-model slot for the sales-state layout. It also
 * offers static factories that either inflate that layout or attach to a view tree that already
 * exists. Each inflate or bind overload without a component argument passes the default binding
 * component to its deprecated twin. That twin hands the layout id to ViewDataBinding, which builds
 * the concrete binding. The constructor only stores the views it is given. setViewmodel is
 * abstract, so the subclass decides how assigning a view model leads to a rebind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySalesStateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView branchDropDownView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout dropDownAnchorView;

  @NonNull
  public final TextView query;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final View vSpace;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected SalesInfoStateViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Each view argument arrives already found in the inflated tree, so nothing is looked up here.
   */
  protected ActivitySalesStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextView branchDropDownView, CoordinatorLayout coordinator,
      LinearLayout dropDownAnchorView, TextView query, MagicIndicator tabLayout, View vSpace,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.branchDropDownView = branchDropDownView;
    this.coordinator = coordinator;
    this.dropDownAnchorView = dropDownAnchorView;
    this.query = query;
    this.tabLayout = tabLayout;
    this.vSpace = vSpace;
    this.viewPager = viewPager;
  }

  /**
   * In ActivitySalesStateBindingImpl, this also registers for change notices on the model, marks
   * it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable SalesInfoStateViewModel viewmodel);

  @Nullable
  public SalesInfoStateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySalesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built. The return type relies on it being
    // activity_sales_state.
    return ViewDataBinding.<ActivitySalesStateBinding>inflateInternal(inflater, R.layout.activity_sales_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root has no layout parameters from a parent,
    // and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivitySalesStateBinding>inflateInternal(inflater, R.layout.activity_sales_state,null, false, component);
  }

  public static ActivitySalesStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySalesStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds or finds the binding registered for this layout id on the given view.
    // The cast therefore expects view to be that layout's root.
    return (ActivitySalesStateBinding)bind(component, view, R.layout.activity_sales_state);
  }
}

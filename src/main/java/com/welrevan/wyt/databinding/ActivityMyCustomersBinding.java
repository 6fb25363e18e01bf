/*
 * Declares the typed view holder for activity_my_customers. Its final fields expose the app bar,
 * coordinator, filter rows with their icons and labels, the scroll-state row, search containers,
 * total and position text views, two spacer views and the nested toolbar binding, while mViewmodel
 * holds the MyCustomersViewModel variable. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_my_customers, and those without a
 * component use the default component. A subclass assigns the views through the protected
 * constructor and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel;

public abstract class ActivityMyCustomersBinding extends ViewDataBinding {
  public final AppBarLayout appbarLayout;

  public final CoordinatorLayout coordinator;

  public final ImageView downFilterImg;

  public final TextView downFilterTxt;

  public final FrameLayout filterContainer;

  public final ImageView filterImg;

  public final TextView filterTxt;

  public final ImageView ivTop;

  public final LinearLayout llDownFilter;

  public final LinearLayout llFilter;

  public final LinearLayout llRightFilter;

  public final RelativeLayout rlScrollstate;

  public final FrameLayout searchContainer;

  public final FrameLayout searchCustomersResult;

  /**
   * A binding for the included toolbar layout, not a plain view; the subclass forwards
   * invalidation, pending checks, the lifecycle owner and execution to it.
   */
  public final IncludeToolbarMyCustomerBinding title;

  public final TextView tvMerPosition;

  public final TextView tvMerTotal;

  /**
   * Typed as plain View, so only generic View methods are available on vSb and vSpace.
   */
  public final View vSb;

  public final View vSpace;

  @Bindable
  protected MyCustomersViewModel mViewmodel;

  /**
   * The parameter order must match the casts the subclass makes on its bindings array. Swapping
   * two arguments of the same type, such as the LinearLayouts, would still compile but bind the
   * wrong views.
   */
  protected ActivityMyCustomersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout coordinator, ImageView downFilterImg,
      TextView downFilterTxt, FrameLayout filterContainer, ImageView filterImg, TextView filterTxt,
      ImageView ivTop, LinearLayout llDownFilter, LinearLayout llFilter,
      LinearLayout llRightFilter, RelativeLayout rlScrollstate, FrameLayout searchContainer,
      FrameLayout searchCustomersResult, IncludeToolbarMyCustomerBinding title,
      TextView tvMerPosition, TextView tvMerTotal, View vSb, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.downFilterImg = downFilterImg;
    this.downFilterTxt = downFilterTxt;
    this.filterContainer = filterContainer;
    this.filterImg = filterImg;
    this.filterTxt = filterTxt;
    this.ivTop = ivTop;
    this.llDownFilter = llDownFilter;
    this.llFilter = llFilter;
    this.llRightFilter = llRightFilter;
    this.rlScrollstate = rlScrollstate;
    this.searchContainer = searchContainer;
    this.searchCustomersResult = searchCustomersResult;
    this.title = title;
    this.tvMerPosition = tvMerPosition;
    this.tvMerTotal = tvMerTotal;
    this.vSb = vSb;
    this.vSpace = vSpace;
  }

  public abstract void setViewmodel(MyCustomersViewModel Viewmodel);

  public MyCustomersViewModel getViewmodel() {
    // Returns null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityMyCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params to the inflated root even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCustomersBinding>inflateInternal(inflater, R.layout.activity_my_customers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view has no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityMyCustomersBinding>inflateInternal(inflater, R.layout.activity_my_customers, null, false, component);
  }

  public static ActivityMyCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCustomersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_my_customers hierarchy instead of inflating a new one.
    return (ActivityMyCustomersBinding)bind(component, view, R.layout.activity_my_customers);
  }
}

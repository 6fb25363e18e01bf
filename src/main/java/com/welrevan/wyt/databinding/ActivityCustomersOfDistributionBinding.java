/*
 * Exposes the views of the activity_customers_of_distribution layout, namely an AppBarLayout, two
 * TextViews, two FrameLayouts and a nested IncludeToolbarOriginalBinding for the included toolbar,
 * together with the CustomersOfDistributionViewModel variable. The static inflate and bind methods
 * all resolve against that one layout resource. The concrete subclass supplies each view and the
 * nested binding to the protected constructor.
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

public abstract class ActivityCustomersOfDistributionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final android.widget.TextView saleNum;

  @NonNull
  public final android.widget.FrameLayout searchContainer;

  @NonNull
  public final android.widget.FrameLayout searchCustomersResult;

  /**
   * A binding rather than a View: the included toolbar layout has its own binding object, and its
   * views are reached through that object's fields.
   */
  @NonNull
  public final com.welrevan.wyt.databinding.IncludeToolbarOriginalBinding title;

  @NonNull
  public final android.widget.TextView unSaleNum;

  /**
   * Held here for getViewmodel; the subclass setViewmodel writes it.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.CustomersOfDistributionViewModel mViewmodel;

  /**
   * Arguments are assigned to final fields one to one; title arrives already constructed by the
   * subclass from its included layout.
   */
  protected ActivityCustomersOfDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarLayout,
      android.widget.TextView saleNum,
      android.widget.FrameLayout searchContainer,
      android.widget.FrameLayout searchCustomersResult,
      com.welrevan.wyt.databinding.IncludeToolbarOriginalBinding title,
      android.widget.TextView unSaleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.saleNum = saleNum;
    this.searchContainer = searchContainer;
    this.searchCustomersResult = searchCustomersResult;
    this.title = title;
    this.unSaleNum = unSaleNum;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustomersOfDistributionViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.CustomersOfDistributionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCustomersOfDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomersOfDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomersOfDistributionBinding>inflateInternal(inflater, R.layout.activity_customers_of_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomersOfDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomersOfDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for placing
    // the root.
    return ViewDataBinding.<ActivityCustomersOfDistributionBinding>inflateInternal(inflater, R.layout.activity_customers_of_distribution, null, false, component);
  }

  public static ActivityCustomersOfDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomersOfDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_customers_of_distribution tree.
    return (ActivityCustomersOfDistributionBinding)bind(component, view, R.layout.activity_customers_of_distribution);
  }
}

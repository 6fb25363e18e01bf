/*
 * Typed handle for the distribution product search list layout. It exposes the layout's id-bearing
 * views and the included toolbar binding as final fields, with one view-model variable. The
 * inflate overloads and bind build a concrete subclass that fills these fields through the
 * constructor. setViewmodel is left to that subclass, and getViewmodel returns whatever it stored.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SearchProductsOfDistributionViewModel;

public abstract class ActivitySearchProductOfDistributionListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout searchContainer;

  /**
   * Holds the included toolbar's own binding; its views hang off this object rather than being
   * fields here.
   */
  @NonNull
  public final IncludeToolbarOriginalBinding title;

  @NonNull
  public final View vSb;

  /**
   * Stays null until a subclass's setViewmodel stores a value.
   */
  @Bindable
  protected SearchProductsOfDistributionViewModel mViewmodel;

  /**
   * Unlike the declaration search binding, there is no searchContent or ivSearch here; only these
   * four id-bearing parts are passed in.
   */
  protected ActivitySearchProductOfDistributionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, FrameLayout searchContainer,
      IncludeToolbarOriginalBinding title, View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchContainer = searchContainer;
    this.title = title;
    this.vSb = vSb;
  }

  public abstract void setViewmodel(@Nullable SearchProductsOfDistributionViewModel viewmodel);

  @Nullable
  public SearchProductsOfDistributionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchProductOfDistributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductOfDistributionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductOfDistributionListBinding>inflateInternal(inflater, R.layout.activity_search_product_of_distribution_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProductOfDistributionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductOfDistributionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySearchProductOfDistributionListBinding>inflateInternal(inflater, R.layout.activity_search_product_of_distribution_list, null, false, component);
  }

  public static ActivitySearchProductOfDistributionListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductOfDistributionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchProductOfDistributionListBinding)bind(component, view, R.layout.activity_search_product_of_distribution_list);
  }
}

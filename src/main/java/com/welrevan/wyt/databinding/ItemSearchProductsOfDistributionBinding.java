/*
 * Declares the binding type for the product search row. It exposes the branchName TextView and
 * holds an int type and a SearchProductsOfDistribution viewmodel for subclasses. Its static
 * inflate and bind factories all resolve to item_search_products_of_distribution. Both setters are
 * abstract, so the concrete class decides whether and how each change triggers a rebind.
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

public abstract class ItemSearchProductsOfDistributionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView branchName;
  // variables
  @Bindable
  protected int mType;
  @Bindable
  protected com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution mViewmodel;


  /**
   * The concrete subclass passes in the branchName view it found while mapping the inflated tree.
   */
  protected ItemSearchProductsOfDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView branchName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchName = branchName;
  }
  /**
   * Implemented by the subclass.
   */
  public abstract void setType(int Type);
  public int getType() {
    return mType;
  }
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution Viewmodel);
  @Nullable
  public com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution getViewmodel() {
    return mViewmodel;
  }
  @NonNull
  public static ItemSearchProductsOfDistributionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchProductsOfDistributionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemSearchProductsOfDistributionBinding)inflateInternal(inflater, R.layout.item_search_products_of_distribution, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSearchProductsOfDistributionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchProductsOfDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ItemSearchProductsOfDistributionBinding)inflateInternal(inflater, R.layout.item_search_products_of_distribution, null, false, component);
  }
  @NonNull
  public static ItemSearchProductsOfDistributionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchProductsOfDistributionBinding bind(@NonNull View view, @Nullable Object component) {
      // Casts the binding that the lookup returns for item_search_products_of_distribution to this
      // type.
      return (ItemSearchProductsOfDistributionBinding)bind(component, view, R.layout.item_search_products_of_distribution);
  }
}

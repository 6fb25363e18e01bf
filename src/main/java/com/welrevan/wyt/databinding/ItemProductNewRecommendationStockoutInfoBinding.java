/*
 * Typed binding for the item_product_new_recommendation_stockout_info layout. It holds a fragment
 * view model and one list entry as bindable variables, and gives static factories that either
 * inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument forwards to the matching deprecated overload with DataBindingUtil's default
 * component. That overload passes this layout's id to ViewDataBinding, and the result is cast to
 * this type.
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
import com.welrevan.wyt.cgi.data.ProductNewRecommendationResult;
import com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel;

public abstract class ItemProductNewRecommendationStockoutInfoBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can assign it in setVm; getVm only reads back whatever was
   * last stored.
   */
  @Bindable
  protected ProductNewRecommendationFragmentViewModel mVm;

  @Bindable
  protected ProductNewRecommendationResult.DataBean.ListBean mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to; the Impl subclass
   * in this package passes 0.
   */
  protected ItemProductNewRecommendationStockoutInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so each concrete binding decides whether storing the value also schedules a rebind.
   */
  public abstract void setVm(@Nullable ProductNewRecommendationFragmentViewModel vm);

  @Nullable
  public ProductNewRecommendationFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setViewmodel(
      @Nullable ProductNewRecommendationResult.DataBean.ListBean viewmodel);

  @Nullable
  public ProductNewRecommendationResult.DataBean.ListBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates under root with the default component; with attachToRoot false the view is not added
   * to root and is left for the caller to add.
   */
  @NonNull
  public static ItemProductNewRecommendationStockoutInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductNewRecommendationStockoutInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding creating the binding class registered for this layout id.
    return (ItemProductNewRecommendationStockoutInfoBinding)ViewDataBinding.<ItemProductNewRecommendationStockoutInfoBinding>inflateInternal(inflater, R.layout.item_product_new_recommendation_stockout_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so there is no container for the root's layout parameters to be
   * resolved against.
   */
  @NonNull
  public static ItemProductNewRecommendationStockoutInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductNewRecommendationStockoutInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemProductNewRecommendationStockoutInfoBinding)ViewDataBinding.<ItemProductNewRecommendationStockoutInfoBinding>inflateInternal(inflater, R.layout.item_product_new_recommendation_stockout_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ItemProductNewRecommendationStockoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductNewRecommendationStockoutInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductNewRecommendationStockoutInfoBinding)bind(component, view, R.layout.item_product_new_recommendation_stockout_info);
  }
}

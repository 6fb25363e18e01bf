/*
 * Declares the binding for the last-month best-seller info layout, holding the saleTitle view and
 * a bindable FrequentPurchaseList that a subclass applies through setViewmodel. The static inflate
 * and bind methods load or attach
 * R.layout.include_product_new_recommendation_item_last_month_best_seller_info and cast the result
 * to this type. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ProductNewRecommendationResult;

public abstract class IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView saleTitle;

  /**
   * Protected so the subclass implementing setViewmodel can assign it; getViewmodel only returns
   * it.
   */
  @Bindable
  protected ProductNewRecommendationResult.FrequentPurchaseList mViewmodel;

  protected IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView saleTitle) {
    // _localFieldCount tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.saleTitle = saleTitle;
  }

  public abstract void setViewmodel(
      @Nullable ProductNewRecommendationResult.FrequentPurchaseList viewmodel);

  @Nullable
  public ProductNewRecommendationResult.FrequentPurchaseList getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_product_new_recommendation_item_last_month_best_seller_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container.
    return (IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_product_new_recommendation_item_last_month_best_seller_info, null, false, component);
  }

  public static IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the layout id selects which binding is created
    // for it.
    return (IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding)bind(component, view, R.layout.include_product_new_recommendation_item_last_month_best_seller_info);
  }
}

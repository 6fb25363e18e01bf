/*
 * Declares the binding type for the stockout layout. It holds a bindable StockoutInfo model and
 * exposes static inflate and bind helpers for that layout resource. The overloads that take no
 * component supply DataBindingUtil's default component and forward to the deprecated ones, which
 * call into ViewDataBinding with the layout id. A subclass supplies setViewmodel and refreshes the
 * views from the stored model.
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

public abstract class IncludeProductRecommendationItemStockoutInfoBinding extends ViewDataBinding {
  /**
   * This field is returned by getViewmodel and filled only through a subclass's setViewmodel, so
   * it is null before then.
   */
  @Bindable
  protected com.welrevan.wyt.cgi.data.ProductRecommendationResult.StockoutInfo mViewmodel;

  protected IncludeProductRecommendationItemStockoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must put the model into mViewmodel and request a rebind for the views to
   * show it.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.ProductRecommendationResult.StockoutInfo viewmodel);

  @Nullable
  public com.welrevan.wyt.cgi.data.ProductRecommendationResult.StockoutInfo getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeProductRecommendationItemStockoutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductRecommendationItemStockoutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the stockout layout against root, attaching it only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<IncludeProductRecommendationItemStockoutInfoBinding>inflateInternal(inflater, R.layout.include_product_recommendation_item_stockout_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductRecommendationItemStockoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductRecommendationItemStockoutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is built without a parent and left unattached, so the caller adds binding's root
    // view where it is needed.
    return ViewDataBinding.<IncludeProductRecommendationItemStockoutInfoBinding>inflateInternal(inflater, R.layout.include_product_recommendation_item_stockout_info, null, false, component);
  }

  public static IncludeProductRecommendationItemStockoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductRecommendationItemStockoutInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the stockout layout.
    return (IncludeProductRecommendationItemStockoutInfoBinding)bind(component, view, R.layout.include_product_recommendation_item_stockout_info);
  }
}

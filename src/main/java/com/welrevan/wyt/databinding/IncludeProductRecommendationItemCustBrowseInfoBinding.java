/*
 * Declares the typed binding for the customer-browse row layout. It keeps the bound CustBrowseInfo
 * in a bindable field, declares the setter abstract for a subclass to implement, and provides
 * static inflate and bind factories for the include_product_recommendation_item_cust_browse_info
 * layout. The overloads without a component forward to the deprecated ones using DataBindingUtil's
 * default component.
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
import com.welrevan.wyt.cgi.data.ProductRecommendationResult;

public abstract class IncludeProductRecommendationItemCustBrowseInfoBinding extends ViewDataBinding {
  @Bindable
  protected ProductRecommendationResult.CustBrowseInfo mViewmodel;

  protected IncludeProductRecommendationItemCustBrowseInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, as the attention-row
   * implementation does.
   */
  public abstract void setViewmodel(@Nullable ProductRecommendationResult.CustBrowseInfo viewmodel);

  @Nullable
  public ProductRecommendationResult.CustBrowseInfo getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeProductRecommendationItemCustBrowseInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductRecommendationItemCustBrowseInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProductRecommendationItemCustBrowseInfoBinding>inflateInternal(inflater, R.layout.include_product_recommendation_item_cust_browse_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductRecommendationItemCustBrowseInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductRecommendationItemCustBrowseInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and the caller attaches it.
    return ViewDataBinding.<IncludeProductRecommendationItemCustBrowseInfoBinding>inflateInternal(inflater, R.layout.include_product_recommendation_item_cust_browse_info, null, false, component);
  }

  public static IncludeProductRecommendationItemCustBrowseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductRecommendationItemCustBrowseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is resolved from the layout id, and the result is cast to this type.
    return (IncludeProductRecommendationItemCustBrowseInfoBinding)bind(component, view, R.layout.include_product_recommendation_item_cust_browse_info);
  }
}

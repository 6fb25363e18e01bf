/*
 * Declares the typed binding for the customer-attention row layout. It holds the bound
 * CustAttentionInfo in a bindable field and leaves the setter to a subclass, which stores the
 * value and schedules the rebind. It also offers static inflate and bind factories. The overloads
 * without a component parameter forward to the deprecated ones using DataBindingUtil's default
 * component, and those pass this fixed layout resource to ViewDataBinding.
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

public abstract class IncludeProductRecommendationItemCustAttentionInfoBinding extends ViewDataBinding {
  @Bindable
  protected ProductRecommendationResult.CustAttentionInfo mViewmodel;

  protected IncludeProductRecommendationItemCustAttentionInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ProductRecommendationResult.CustAttentionInfo viewmodel);

  @Nullable
  public ProductRecommendationResult.CustAttentionInfo getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeProductRecommendationItemCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductRecommendationItemCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProductRecommendationItemCustAttentionInfoBinding>inflateInternal(inflater, R.layout.include_product_recommendation_item_cust_attention_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductRecommendationItemCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductRecommendationItemCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<IncludeProductRecommendationItemCustAttentionInfoBinding>inflateInternal(inflater, R.layout.include_product_recommendation_item_cust_attention_info, null, false, component);
  }

  public static IncludeProductRecommendationItemCustAttentionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductRecommendationItemCustAttentionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class by this layout id, and the result is cast to
    // this type.
    return (IncludeProductRecommendationItemCustAttentionInfoBinding)bind(component, view, R.layout.include_product_recommendation_item_cust_attention_info);
  }
}

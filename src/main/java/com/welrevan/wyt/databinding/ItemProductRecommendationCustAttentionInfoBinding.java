/*
 * Typed binding for the item_product_recommendation_cust_attention_info layout. It keeps a
 * ProductRecommendationFragmentViewModel and one ProductRecommendationResult list entry as
 * bindable variables. Static factories inflate the layout or wrap an existing view. Each overload
 * without a component fills in DataBindingUtil's default component and forwards to the deprecated
 * variant. That variant hands this layout's id to ViewDataBinding and casts the result to this
 * type.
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
import com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel;

public abstract class ItemProductRecommendationCustAttentionInfoBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setVm; getVm returns the last stored value, or null if none was
   * set.
   */
  @Bindable
  protected ProductRecommendationFragmentViewModel mVm;

  @Bindable
  protected ProductRecommendationResult.DataBean.ListBean mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl class in this
   * package passes 0.
   */
  protected ItemProductRecommendationCustAttentionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ProductRecommendationFragmentViewModel vm);

  @Nullable
  public ProductRecommendationFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract because the concrete binding also marks itself dirty and schedules a rebind when the
   * entry changes.
   */
  public abstract void setViewmodel(@Nullable ProductRecommendationResult.DataBean.ListBean viewmodel);

  @Nullable
  public ProductRecommendationResult.DataBean.ListBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; if attachToRoot is false, root is not given the view and the
   * caller must add it.
   */
  @NonNull
  public static ItemProductRecommendationCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductRecommendationCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding builds the binding class registered for this layout
    // id.
    return (ItemProductRecommendationCustAttentionInfoBinding)ViewDataBinding.<ItemProductRecommendationCustAttentionInfoBinding>inflateInternal(inflater, R.layout.item_product_recommendation_cust_attention_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container is available to resolve the root's layout
   * parameters.
   */
  @NonNull
  public static ItemProductRecommendationCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductRecommendationCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemProductRecommendationCustAttentionInfoBinding)ViewDataBinding.<ItemProductRecommendationCustAttentionInfoBinding>inflateInternal(inflater, R.layout.item_product_recommendation_cust_attention_info, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout instead of creating a new one.
   */
  public static ItemProductRecommendationCustAttentionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRecommendationCustAttentionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductRecommendationCustAttentionInfoBinding)bind(component, view, R.layout.item_product_recommendation_cust_attention_info);
  }
}

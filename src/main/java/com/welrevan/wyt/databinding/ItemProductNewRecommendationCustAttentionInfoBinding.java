/*
 * Declares the binding type for a recommendation row that takes two variables: a ListBean item and
 * the fragment's ProductNewRecommendationFragmentViewModel. The static factories inflate or bind
 * R.layout.item_product_new_recommendation_cust_attention_info through ViewDataBinding, using the
 * default component when none is given. The concrete subclass implements both setters and decides
 * which of them leads to a rebind.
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

public abstract class ItemProductNewRecommendationCustAttentionInfoBinding extends ViewDataBinding {
  /**
   * The row's data item. Its getter returns it as stored, and the value may be null.
   */
  @Bindable
  protected ProductNewRecommendationResult.DataBean.ListBean mViewmodel;

  /**
   * The fragment view model given to the row. It is separate from the data item above and has its
   * own setter.
   */
  @Bindable
  protected ProductNewRecommendationFragmentViewModel mVm;

  protected ItemProductNewRecommendationCustAttentionInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The two setters are abstract and independent, so each variable can be set without the other.
   */
  public abstract void setVm(@Nullable ProductNewRecommendationFragmentViewModel vm);

  @Nullable
  public ProductNewRecommendationFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setViewmodel(@Nullable ProductNewRecommendationResult.DataBean.ListBean viewmodel);

  @Nullable
  public ProductNewRecommendationResult.DataBean.ListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemProductNewRecommendationCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductNewRecommendationCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the row layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemProductNewRecommendationCustAttentionInfoBinding>inflateInternal(inflater, R.layout.item_product_new_recommendation_cust_attention_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductNewRecommendationCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductNewRecommendationCustAttentionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row with no parent and no attachment.
    return ViewDataBinding.<ItemProductNewRecommendationCustAttentionInfoBinding>inflateInternal(inflater, R.layout.item_product_new_recommendation_cust_attention_info, null, false, component);
  }

  public static ItemProductNewRecommendationCustAttentionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductNewRecommendationCustAttentionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches this binding type to a view that already exists. The cast holds only for a view
    // inflated from this row layout.
    return (ItemProductNewRecommendationCustAttentionInfoBinding)bind(component, view, R.layout.item_product_new_recommendation_cust_attention_info);
  }
}

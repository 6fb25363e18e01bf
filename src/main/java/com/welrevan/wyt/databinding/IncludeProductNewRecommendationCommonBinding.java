/*
 * Declares the binding for the shared new-product recommendation layout,
 * R.layout.include_product_new_recommendation_common. It exposes eleven views from that layout as
 * public final fields and holds two bindable variables: a ListBean row and a
 * ProductNewRecommendationFragmentViewModel. Both setters are abstract, so a subclass decides how
 * a new value reaches the views. The static inflate and bind factories follow one pattern: each
 * non-deprecated overload passes DataBindingUtil's default component to a deprecated Object-taking
 * overload, which does the work.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ProductNewRecommendationResult;
import com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel;

/**
 * The view fields are fixed at construction; only mViewmodel and mVm change over the binding's
 * life.
 */
public abstract class IncludeProductNewRecommendationCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView addQhl;

  @NonNull
  public final ImageView addToCart;

  @NonNull
  public final ViewAnimator btnAnimator;

  @NonNull
  public final TextView limitSale;

  @NonNull
  public final SimpleDraweeView llAvatar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final SimpleDraweeView productArrivedFlag;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView sellingPoint;

  /**
   * Row bean for this layout; it is null until setViewmodel stores one.
   */
  @Bindable
  protected ProductNewRecommendationResult.DataBean.ListBean mViewmodel;

  /**
   * Held apart from the row, so one variable can be set while the other is still null. getVm
   * returns it as last stored.
   */
  @Bindable
  protected ProductNewRecommendationFragmentViewModel mVm;

  /**
   * The views arrive already located in the inflated layout, in this parameter order. Each is
   * stored once and, being final, never reassigned.
   */
  protected IncludeProductNewRecommendationCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addQhl, ImageView addToCart, ViewAnimator btnAnimator,
      TextView limitSale, SimpleDraweeView llAvatar, LinearLayout llInfo, TextView priceUnit,
      TextView priceValue, SimpleDraweeView productArrivedFlag, TextView productTitle,
      TextView sellingPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addQhl = addQhl;
    this.addToCart = addToCart;
    this.btnAnimator = btnAnimator;
    this.limitSale = limitSale;
    this.llAvatar = llAvatar;
    this.llInfo = llInfo;
    this.priceUnit = priceUnit;
    this.priceValue = priceValue;
    this.productArrivedFlag = productArrivedFlag;
    this.productTitle = productTitle;
    this.sellingPoint = sellingPoint;
  }

  /**
   * Abstract so the subclass can record the row and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable ProductNewRecommendationResult.DataBean.ListBean viewmodel);

  @Nullable
  public ProductNewRecommendationResult.DataBean.ListBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Same contract as setViewmodel, but for the view model; either setter may be called first.
   */
  public abstract void setVm(@Nullable ProductNewRecommendationFragmentViewModel vm);

  @Nullable
  public ProductNewRecommendationFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeProductNewRecommendationCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeProductNewRecommendationCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both the public and the deprecated overloads end here; inflateInternal inflates the layout
    // and returns it typed as this binding.
    return ViewDataBinding.<IncludeProductNewRecommendationCommonBinding>inflateInternal(inflater, R.layout.include_product_new_recommendation_common, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductNewRecommendationCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeProductNewRecommendationCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach leaves the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<IncludeProductNewRecommendationCommonBinding>inflateInternal(inflater, R.layout.include_product_new_recommendation_common, null, false, component);
  }

  public static IncludeProductNewRecommendationCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeProductNewRecommendationCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.include_product_new_recommendation_common, because bind is
    // told that layout id and the result is cast to this type.
    return (IncludeProductNewRecommendationCommonBinding)bind(component, view, R.layout.include_product_new_recommendation_common);
  }
}

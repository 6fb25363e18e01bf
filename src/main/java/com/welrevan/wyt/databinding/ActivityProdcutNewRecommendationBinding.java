/*
 * Declares the view fields and view-model slot for the new product recommendation screen, which
 * pairs a MagicIndicator tab strip and a ViewPager with a bottom bar holding an add-to-cart label,
 * a cart count and a cart image. The static inflate and bind methods create the concrete binding
 * for activity_prodcut_new_recommendation, and subclasses implement setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ProductNewRecommendationViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that the concrete subclass decides how view-model changes reach the views.
 */
public abstract class ActivityProdcutNewRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCart;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final View bottomDivideLine;

  /**
   * cartCount and cartImg are plain view references; nothing in this class sets their content.
   */
  @NonNull
  public final TextView cartCount;

  @NonNull
  public final SimpleDraweeView cartImg;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final View vCartcenter;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ProductNewRecommendationViewModel mViewmodel;

  /**
   * Each view field is final and assigned once here, so a new inflation yields a new binding
   * instead of updating this one.
   */
  protected ActivityProdcutNewRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addToCart, ConstraintLayout bottom, View bottomDivideLine,
      TextView cartCount, SimpleDraweeView cartImg, ConstraintLayout clContainer,
      MagicIndicator tabLayout, View vCartcenter, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.bottom = bottom;
    this.bottomDivideLine = bottomDivideLine;
    this.cartCount = cartCount;
    this.cartImg = cartImg;
    this.clContainer = clContainer;
    this.tabLayout = tabLayout;
    this.vCartcenter = vCartcenter;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable ProductNewRecommendationViewModel viewmodel);

  @Nullable
  public ProductNewRecommendationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Convenience overload that uses the default binding component.
   */
  public static ActivityProdcutNewRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProdcutNewRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_prodcut_new_recommendation and returns its binding, adding
    // the tree to root when attachToRoot is true.
    return ViewDataBinding.<ActivityProdcutNewRecommendationBinding>inflateInternal(inflater, R.layout.activity_prodcut_new_recommendation, root, attachToRoot, component);
  }

  public static ActivityProdcutNewRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProdcutNewRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityProdcutNewRecommendationBinding>inflateInternal(inflater, R.layout.activity_prodcut_new_recommendation, null, false, component);
  }

  public static ActivityProdcutNewRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProdcutNewRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree, which must have been inflated from
    // activity_prodcut_new_recommendation.
    return (ActivityProdcutNewRecommendationBinding)bind(component, view, R.layout.activity_prodcut_new_recommendation);
  }
}

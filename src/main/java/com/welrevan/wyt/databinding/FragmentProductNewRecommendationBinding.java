/*
 * Declares the binding for the product new recommendation layout. It exposes nine views as final
 * fields: a top LinearLayout and ImageView, the RecyclerView and SmartRefreshLayout, a
 * RelativeLayout, a MagicIndicator tab strip, and three TextViews. It also holds a bindable
 * ProductNewRecommendationFragmentViewModel whose setter the subclass must supply. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_product_new_recommendation, and uses DataBindingUtil's default component when
 * none is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentProductNewRecommendationBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewmodel and read through getViewmodel.
   */
  @Bindable
  protected ProductNewRecommendationFragmentViewModel mViewmodel;

  @NonNull
  public final LinearLayout fragmentTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlScrollstate;

  /**
   * MagicIndicator is a tab indicator view from the net.lucode.hackware library, not an Android
   * widget.
   */
  @NonNull
  public final MagicIndicator tabInLayout;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMerPosition;

  @NonNull
  public final TextView tvMerTotal;

  /**
   * The subclass supplies all nine views in this fixed order, already cast from its slot array.
   * _localFieldCount sizes the observed-field table in the base class.
   */
  protected FragmentProductNewRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentTop, ImageView ivTop, RecyclerView list,
      SmartRefreshLayout refreshLayout, RelativeLayout rlScrollstate, MagicIndicator tabInLayout,
      TextView tvDays, TextView tvMerPosition, TextView tvMerTotal) {
    // The base class must be built first because it owns the root and the field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTop = fragmentTop;
    this.ivTop = ivTop;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.rlScrollstate = rlScrollstate;
    this.tabInLayout = tabInLayout;
    this.tvDays = tvDays;
    this.tvMerPosition = tvMerPosition;
    this.tvMerTotal = tvMerTotal;
  }

  /**
   * Returns null until a view model has been set.
   */
  public ProductNewRecommendationFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(ProductNewRecommendationFragmentViewModel viewmodel);

  @NonNull
  public static FragmentProductNewRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductNewRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and returns its binding. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_new_recommendation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProductNewRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductNewRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_new_recommendation, null, false, bindingComponent);
  }

  public static FragmentProductNewRecommendationBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductNewRecommendationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds when the view is the root of this layout.
    return (FragmentProductNewRecommendationBinding)bind(bindingComponent, view, R.layout.fragment_product_new_recommendation);
  }
}

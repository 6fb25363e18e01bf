/*
 * Declares the views and the bindable view model of the fragment_product_recommendation layout,
 * along with static factories that inflate or bind it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in bind with that layout id. They
 * use DataBindingUtil's default component unless one is passed. The constructor only stores view
 * references handed over by a subclass. setViewmodel is left to
 * FragmentProductRecommendationBindingImpl, which stores the model and schedules a rebind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel;

public abstract class FragmentProductRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlScrollstate;

  @NonNull
  public final TextView tvMerPosition;

  @NonNull
  public final TextView tvMerTotal;

  @Bindable
  protected ProductRecommendationFragmentViewModel mViewmodel;

  protected FragmentProductRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, RecyclerView list, SmartRefreshLayout refreshLayout,
      RelativeLayout rlScrollstate, TextView tvMerPosition, TextView tvMerTotal) {
    // _localFieldCount sizes the slots a subclass can use to watch observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.rlScrollstate = rlScrollstate;
    this.tvMerPosition = tvMerPosition;
    this.tvMerTotal = tvMerTotal;
  }

  public abstract void setViewmodel(@Nullable ProductRecommendationFragmentViewModel viewmodel);

  @Nullable
  public ProductRecommendationFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentProductRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: a non-null root supplies layout
    // params, and attachToRoot adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductRecommendationBinding>inflateInternal(inflater, R.layout.fragment_product_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductRecommendationBinding>inflateInternal(inflater, R.layout.fragment_product_recommendation, null, false, component);
  }

  public static FragmentProductRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view that is already inflated instead of inflating a new one.
    return (FragmentProductRecommendationBinding)bind(component, view, R.layout.fragment_product_recommendation);
  }
}

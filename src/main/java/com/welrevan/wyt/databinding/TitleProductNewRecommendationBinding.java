/*
 * Binding for the title_product_new_recommendation layout, with back and help images and a
 * bindable VisitAnalysisViewModel slot. inflate creates the views from that layout, and bind
 * attaches to an existing tree. The component-less overloads forward DataBindingUtil's default
 * component to the overloads that call ViewDataBinding. The model is written through the abstract
 * setViewmodel supplied by the concrete class and read through getViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitAnalysisViewModel;

public abstract class TitleProductNewRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView help;

  @Bindable
  protected VisitAnalysisViewModel mViewmodel;

  /**
   * Stores the two views passed by the subclass; _localFieldCount goes up to ViewDataBinding.
   */
  protected TitleProductNewRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView help) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.help = help;
  }

  /**
   * Implementations store the argument, including null, in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable VisitAnalysisViewModel viewmodel);

  @Nullable
  public VisitAnalysisViewModel getViewmodel() {
    // Returns the current model or null.
    return mViewmodel;
  }

  @NonNull
  public static TitleProductNewRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleProductNewRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the new root view.
    return ViewDataBinding.<TitleProductNewRecommendationBinding>inflateInternal(inflater, R.layout.title_product_new_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static TitleProductNewRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleProductNewRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not in any container yet.
    return ViewDataBinding.<TitleProductNewRecommendationBinding>inflateInternal(inflater, R.layout.title_product_new_recommendation, null, false, component);
  }

  public static TitleProductNewRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleProductNewRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be this layout's root for the cast to succeed.
    return (TitleProductNewRecommendationBinding)bind(component, view, R.layout.title_product_new_recommendation);
  }
}

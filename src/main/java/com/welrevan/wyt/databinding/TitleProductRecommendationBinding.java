/*
 * Gives typed access to the back and help image views of the title_product_recommendation layout,
 * plus static ways to get a binding for it. You can inflate a fresh copy of the layout or bind a
 * view already inflated from it. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and delegates. The component-taking variants pass
 * R.layout.title_product_recommendation to ViewDataBinding, which returns the concrete subclass.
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

public abstract class TitleProductRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView help;

  /**
   * The subclass locates the views and passes them in here; both fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  protected TitleProductRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView help) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.help = help;
  }

  @NonNull
  public static TitleProductRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleProductRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TitleProductRecommendationBinding>inflateInternal(inflater, R.layout.title_product_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static TitleProductRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleProductRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned layout belongs to no ViewGroup
    // until the caller adds it.
    return ViewDataBinding.<TitleProductRecommendationBinding>inflateInternal(inflater, R.layout.title_product_recommendation, null, false, component);
  }

  public static TitleProductRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleProductRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed down selects which binding class is built for the view, so the view
    // must come from title_product_recommendation for the cast to hold.
    return (TitleProductRecommendationBinding)bind(component, view, R.layout.title_product_recommendation);
  }
}

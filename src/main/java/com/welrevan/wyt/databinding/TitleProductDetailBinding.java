/*
 * Exposes the back, items and share images of the title_product_detail layout and the static
 * factories that produce the binding. inflate builds the view tree from that layout id through
 * ViewDataBinding's inflateInternal, and bind wraps a tree that is already inflated. The overloads
 * without a component forward DataBindingUtil's default component. The layout declares no binding
 * variables, so the three view fields are the whole public state.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class TitleProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView items;

  @NonNull
  public final ImageView share;

  /**
   * The views arrive from the concrete subclass in the order back, items, share and are stored as
   * final fields.
   */
  protected TitleProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView items, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.items = items;
    this.share = share;
  }

  @NonNull
  public static TitleProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root view joins root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<TitleProductDetailBinding>inflateInternal(inflater, R.layout.title_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TitleProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<TitleProductDetailBinding>inflateInternal(inflater, R.layout.title_product_detail, null, false, component);
  }

  public static TitleProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a title_product_detail layout.
    return (TitleProductDetailBinding)bind(component, view, R.layout.title_product_detail);
  }
}

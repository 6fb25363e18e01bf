/*
 * Declares the binding type for the item_product_head layout. It holds one bindable search-result
 * DataBean and exposes no view fields. The inflate and bind factories all pass
 * R.layout.item_product_head to ViewDataBinding, using the default component when none is given.
 * Callers then pass the DataBean to setViewmodel, which the concrete subclass implements.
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
import com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult;

public abstract class ItemProductHeadBinding extends ViewDataBinding {
  /**
   * This is the only input. A null value is allowed, and the getter returns it unchanged.
   */
  @Bindable
  protected SearchProductsOfDistributionResult.DataBean mViewmodel;

  /**
   * Passes the local field count on unchanged. There are no view references to store.
   */
  protected ItemProductHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable SearchProductsOfDistributionResult.DataBean viewmodel);

  @Nullable
  public SearchProductsOfDistributionResult.DataBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemProductHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemProductHeadBinding>inflateInternal(inflater, R.layout.item_product_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemProductHeadBinding>inflateInternal(inflater, R.layout.item_product_head, null, false, component);
  }

  public static ItemProductHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_product_head.
    return (ItemProductHeadBinding)bind(component, view, R.layout.item_product_head);
  }
}

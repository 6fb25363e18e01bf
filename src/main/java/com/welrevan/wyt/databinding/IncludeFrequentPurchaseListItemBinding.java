/*
 * Declares the binding for the frequent-purchase list item layout. It holds the saleTitle text
 * view and the bound FrequentPurchaseList row, and offers static inflate and bind factories. Each
 * non-deprecated factory passes DataBindingUtil's default component to its deprecated
 * Object-taking twin. That twin inflates or binds R.layout.include_frequent_purchase_list_item and
 * returns it typed as this binding.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.FrequentPurchaseListResult;

/**
 * Row state lives in mViewmodel and reaches the views only through the abstract setViewmodel,
 * which the concrete subclass implements.
 */
public abstract class IncludeFrequentPurchaseListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView saleTitle;

  /**
   * Last row handed to setViewmodel; it is null until set, and getViewmodel returns it unchanged.
   */
  @Bindable
  protected FrequentPurchaseListResult.FrequentPurchaseList mViewmodel;

  protected IncludeFrequentPurchaseListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView saleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saleTitle = saleTitle;
  }

  /**
   * Left abstract so the subclass can mark itself dirty and schedule a rebind whenever the row is
   * replaced.
   */
  public abstract void setViewmodel(@Nullable FrequentPurchaseListResult.FrequentPurchaseList viewmodel);

  @Nullable
  public FrequentPurchaseListResult.FrequentPurchaseList getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeFrequentPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeFrequentPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFrequentPurchaseListItemBinding>inflateInternal(inflater, R.layout.include_frequent_purchase_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFrequentPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeFrequentPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<IncludeFrequentPurchaseListItemBinding>inflateInternal(inflater, R.layout.include_frequent_purchase_list_item, null, false, component);
  }

  public static IncludeFrequentPurchaseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeFrequentPurchaseListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from R.layout.include_frequent_purchase_list_item, because bind
    // is told that layout id and the result is cast to this type.
    return (IncludeFrequentPurchaseListItemBinding)bind(component, view, R.layout.include_frequent_purchase_list_item);
  }
}

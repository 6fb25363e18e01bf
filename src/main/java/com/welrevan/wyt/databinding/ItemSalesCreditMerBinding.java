/*
 * Declares the data-binding contract for a sales-credit product row. It holds an image view, three
 * TextViews and a bindable SalesCreditMerBean that a subclass applies to them. The static inflate
 * and bind methods resolve through ViewDataBinding with the item_sales_credit_mer layout. The
 * overloads without a component argument supply DataBindingUtil's default component.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesCreditMerListResult;

public abstract class ItemSalesCreditMerBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivMer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvManufacture;

  @NonNull
  public final TextView tvName;

  /**
   * Returned by getViewmodel and replaced only through setViewmodel, which lets the subclass mark
   * the row for rebinding.
   */
  @Bindable
  protected SalesCreditMerListResult.SalesCreditMerBean mViewmodel;

  /**
   * The views are passed in the order ivMer, tvDesc, tvManufacture, tvName. Subclasses must keep
   * this order when they hand over the located views.
   */
  protected ItemSalesCreditMerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivMer, TextView tvDesc, TextView tvManufacture, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMer = ivMer;
    this.tvDesc = tvDesc;
    this.tvManufacture = tvManufacture;
    this.tvName = tvName;
  }

  public abstract void setViewmodel(@Nullable SalesCreditMerListResult.SalesCreditMerBean viewmodel);

  @Nullable
  public SalesCreditMerListResult.SalesCreditMerBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSalesCreditMerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesCreditMerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. In either case root supplies
    // the parent used while inflating.
    return ViewDataBinding.<ItemSalesCreditMerBinding>inflateInternal(inflater, R.layout.item_sales_credit_mer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalesCreditMerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesCreditMerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout parameters of the root element are not applied until a
    // container adds the view.
    return ViewDataBinding.<ItemSalesCreditMerBinding>inflateInternal(inflater, R.layout.item_sales_credit_mer, null, false, component);
  }

  public static ItemSalesCreditMerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalesCreditMerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_sales_credit_mer. A view from another layout does
    // not give a binding of this type.
    return (ItemSalesCreditMerBinding)bind(component, view, R.layout.item_sales_credit_mer);
  }
}

/*
 * Declares the typed binding for the item_sales_bonus layout: ten view references for a sales
 * bonus row (picture, name, spec, price, unit, points, stock, remaining days and its background,
 * add-to-cart icon) plus one bindable variable, a SalesBonusResult.DataBean.SaleAwardListBean
 * named viewmodel. The setter is abstract so the concrete binding decides how a new bean is
 * recorded and rebound, and the getter returns the stored field. The static inflate and bind
 * overloads resolve to this layout id and to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesBonusResult;

public abstract class ItemSalesBonusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addToCart;

  @NonNull
  public final TextView bonusPoints;

  @NonNull
  public final SimpleDraweeView itemPic;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSpec;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final ImageView remainingDaysBg;

  @NonNull
  public final TextView storeNum;

  @NonNull
  public final TextView unitTag;

  /**
   * The row's data bean; written by the subclass's setViewmodel and read back by getViewmodel.
   */
  @Bindable
  protected SalesBonusResult.DataBean.SaleAwardListBean mViewmodel;

  /**
   * Each view reference is assigned once here; the fields are final and never change afterwards.
   */
  protected ItemSalesBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToCart, TextView bonusPoints, SimpleDraweeView itemPic, TextView price,
      TextView productName, TextView productSpec, TextView remainingDays,
      ImageView remainingDaysBg, TextView storeNum, TextView unitTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.bonusPoints = bonusPoints;
    this.itemPic = itemPic;
    this.price = price;
    this.productName = productName;
    this.productSpec = productSpec;
    this.remainingDays = remainingDays;
    this.remainingDaysBg = remainingDaysBg;
    this.storeNum = storeNum;
    this.unitTag = unitTag;
  }

  /**
   * Implementations receive the value set for viewmodel and decide when the views are refreshed.
   */
  public abstract void setViewmodel(@Nullable SalesBonusResult.DataBean.SaleAwardListBean viewmodel);

  @Nullable
  public SalesBonusResult.DataBean.SaleAwardListBean getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static ItemSalesBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSalesBonusBinding>inflateInternal(inflater, R.layout.item_sales_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalesBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent, so the caller must add it to a container itself.
    return ViewDataBinding.<ItemSalesBonusBinding>inflateInternal(inflater, R.layout.item_sales_bonus, null, false, component);
  }

  public static ItemSalesBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalesBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_sales_bonus layout.
    return (ItemSalesBonusBinding)bind(component, view, R.layout.item_sales_bonus);
  }
}

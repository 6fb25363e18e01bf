/*
 * Gives the item_gxxt_merchandise layout a binding with no variables that exposes its views as
 * final fields. These are the container, a SimpleDraweeView image, an add-to-cart image, title and
 * description text, price and unit views, and two groups of one title and three descriptions each
 * for sales and stock. The constructor takes the views in a fixed order that a subclass must keep.
 * The static factories inflate the layout, with or without a parent, or wrap an existing root.
 * Overloads without a component argument pass DataBindingUtil's default component together with
 * this layout's resource id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;

public abstract class ItemGxxtMerchandiseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMer;

  /**
   * A SimpleDraweeView, so the image is loaded by giving it a URI through Fresco, not by setting a
   * bitmap.
   */
  @NonNull
  public final SimpleDraweeView ivMer;

  /**
   * A plain ImageView kept apart from the product image so that a click handler can be attached to
   * it alone.
   */
  @NonNull
  public final ImageView ivMerAddcart;

  @NonNull
  public final TextView tvMerDesc;

  @NonNull
  public final TextView tvMerTitle;

  /**
   * tvPrice, tvPriceDesc, tvPriceRmb and tvUnit make up the price area; callers fill each one
   * separately.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceRmb;

  /**
   * The three sale descriptions sit under tvSaleTitle and are written by number, 1 to 3.
   */
  @NonNull
  public final TextView tvSaleDesc1;

  @NonNull
  public final TextView tvSaleDesc2;

  @NonNull
  public final TextView tvSaleDesc3;

  @NonNull
  public final TextView tvSaleTitle;

  /**
   * The three stock descriptions sit under tvStorenumTitle, with the same numbering as the sale
   * group.
   */
  @NonNull
  public final TextView tvStorenumDesc1;

  @NonNull
  public final TextView tvStorenumDesc2;

  @NonNull
  public final TextView tvStorenumDesc3;

  @NonNull
  public final TextView tvStorenumTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * A subclass must pass the views in exactly this order: container, the two images, title and
   * description, the four price views, then the sale group and the stock group. Two TextViews
   * swapped here would still compile but would show text in the wrong place.
   */
  protected ItemGxxtMerchandiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMer, SimpleDraweeView ivMer, ImageView ivMerAddcart, TextView tvMerDesc,
      TextView tvMerTitle, TextView tvPrice, TextView tvPriceDesc, TextView tvPriceRmb,
      TextView tvSaleDesc1, TextView tvSaleDesc2, TextView tvSaleDesc3, TextView tvSaleTitle,
      TextView tvStorenumDesc1, TextView tvStorenumDesc2, TextView tvStorenumDesc3,
      TextView tvStorenumTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMer = clMer;
    this.ivMer = ivMer;
    this.ivMerAddcart = ivMerAddcart;
    this.tvMerDesc = tvMerDesc;
    this.tvMerTitle = tvMerTitle;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceRmb = tvPriceRmb;
    this.tvSaleDesc1 = tvSaleDesc1;
    this.tvSaleDesc2 = tvSaleDesc2;
    this.tvSaleDesc3 = tvSaleDesc3;
    this.tvSaleTitle = tvSaleTitle;
    this.tvStorenumDesc1 = tvStorenumDesc1;
    this.tvStorenumDesc2 = tvStorenumDesc2;
    this.tvStorenumDesc3 = tvStorenumDesc3;
    this.tvStorenumTitle = tvStorenumTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * attachToRoot true adds the view to root, and root must then be non-null.
   */
  @NonNull
  public static ItemGxxtMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGxxtMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGxxtMerchandiseBinding>inflateInternal(inflater, R.layout.item_gxxt_merchandise, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the root and supplies its layout parameters.
   */
  @NonNull
  public static ItemGxxtMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGxxtMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGxxtMerchandiseBinding>inflateInternal(inflater, R.layout.item_gxxt_merchandise, null, false, component);
  }

  /**
   * The view must be the root of an item_gxxt_merchandise inflation for the cast to hold.
   */
  public static ItemGxxtMerchandiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGxxtMerchandiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGxxtMerchandiseBinding)bind(component, view, R.layout.item_gxxt_merchandise);
  }
}

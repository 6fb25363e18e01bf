/*
 * Gives typed access to the include_customer_detail_item_common layout and its twelve final views:
 * six TextViews, an ImageView, a ViewAnimator, a LinearLayout and three SimpleDraweeViews. The
 * subclass constructor supplies the views. Two bindable values feed the layout, a BaseBean and a
 * StockoutInfo, each with an abstract setter and a plain getter, so the subclass decides how each
 * value reaches the views. Instances come from inflate or bind, and overloads without a component
 * use DataBindingUtil's default.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult;
import com.welrevan.wyt.cgi.data.FrequentPurchaseListResult;

public abstract class IncludeCustomerDetailItemCommonBinding extends ViewDataBinding {
  public final TextView addQhl;

  public final ImageView addToCart;

  /**
   * A ViewAnimator shows one child at a time, so callers switch among its children by index rather
   * than by visibility.
   */
  public final ViewAnimator btnAnimator;

  public final TextView limitSale;

  /**
   * A Fresco SimpleDraweeView, so its image is set through a URI or a controller rather than a
   * bitmap set directly.
   */
  public final SimpleDraweeView llAvatar;

  public final LinearLayout llInfo;

  public final TextView priceUnit;

  public final TextView priceValue;

  public final SimpleDraweeView productArrivedFlag;

  public final SimpleDraweeView productArrivedFlag2;

  public final TextView productTitle;

  public final TextView sellingPoint;

  @Bindable
  protected FrequentPurchaseListResult.DataBean.BaseBean mViewmodel;

  @Bindable
  protected CustomerOnlineBehaviorsResult.StockoutInfo mStockoutInfo;

  protected IncludeCustomerDetailItemCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addQhl, ImageView addToCart, ViewAnimator btnAnimator,
      TextView limitSale, SimpleDraweeView llAvatar, LinearLayout llInfo, TextView priceUnit,
      TextView priceValue, SimpleDraweeView productArrivedFlag,
      SimpleDraweeView productArrivedFlag2, TextView productTitle, TextView sellingPoint) {
    // Each view is assigned once, and the parameter order here must match the order in which the
    // subclass passes the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.addQhl = addQhl;
    this.addToCart = addToCart;
    this.btnAnimator = btnAnimator;
    this.limitSale = limitSale;
    this.llAvatar = llAvatar;
    this.llInfo = llInfo;
    this.priceUnit = priceUnit;
    this.priceValue = priceValue;
    this.productArrivedFlag = productArrivedFlag;
    this.productArrivedFlag2 = productArrivedFlag2;
    this.productTitle = productTitle;
    this.sellingPoint = sellingPoint;
  }

  public abstract void setViewmodel(FrequentPurchaseListResult.DataBean.BaseBean viewmodel);

  public FrequentPurchaseListResult.DataBean.BaseBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract like setViewmodel, so the subclass decides whether a stockout change refreshes any
   * view.
   */
  public abstract void setStockoutInfo(CustomerOnlineBehaviorsResult.StockoutInfo stockoutInfo);

  public CustomerOnlineBehaviorsResult.StockoutInfo getStockoutInfo() {
    return mStockoutInfo;
  }

  public static IncludeCustomerDetailItemCommonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCustomerDetailItemCommonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the root is only sized by root's layout parameters and the caller
    // must add it.
    return ViewDataBinding.<IncludeCustomerDetailItemCommonBinding>inflateInternal(inflater, R.layout.include_customer_detail_item_common, root, attachToRoot, component);
  }

  public static IncludeCustomerDetailItemCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCustomerDetailItemCommonBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<IncludeCustomerDetailItemCommonBinding>inflateInternal(inflater, R.layout.include_customer_detail_item_common, null, false, component);
  }

  public static IncludeCustomerDetailItemCommonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCustomerDetailItemCommonBinding bind(View view, Object component) {
    // Valid only for a view built from include_customer_detail_item_common.
    return (IncludeCustomerDetailItemCommonBinding)bind(component, view, R.layout.include_customer_detail_item_common);
  }
}

/*
 * Holds the typed view handles and the factory methods for the item_points_mall_layout layout,
 * bound to one gift bean. The inflate and bind overloads all end in ViewDataBinding with
 * R.layout.item_points_mall_layout and return the concrete subclass. Callers then pass a gift to
 * setViewmodel, and the subclass writes its name, amount and stock into the text views.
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
import com.welrevan.wyt.cgi.data.PointsMallResult;

public abstract class ItemPointsMallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final SimpleDraweeView giftPicIv;

  @NonNull
  public final ImageView integralIconIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView stockTv;

  /**
   * Last gift passed to setViewmodel; it is null until one is set and is read again on each
   * binding pass.
   */
  @Bindable
  protected PointsMallResult.PointsMallDataBean.GiftBean mViewmodel;

  /**
   * Stores views already found by the subclass, including the three that are mapped by id, into
   * the public final fields.
   */
  protected ItemPointsMallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exchangeTv, TextView giftNameTv, SimpleDraweeView giftPicIv, ImageView integralIconIv,
      TextView numTv, TextView stockTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeTv = exchangeTv;
    this.giftNameTv = giftNameTv;
    this.giftPicIv = giftPicIv;
    this.integralIconIv = integralIconIv;
    this.numTv = numTv;
    this.stockTv = stockTv;
  }

  /**
   * The subclass stores the gift, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable PointsMallResult.PointsMallDataBean.GiftBean viewmodel);

  @Nullable
  public PointsMallResult.PointsMallDataBean.GiftBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ItemPointsMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the three-argument overload delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemPointsMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointsMallLayoutBinding>inflateInternal(inflater, R.layout.item_points_mall_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemPointsMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that always passes a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemPointsMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointsMallLayoutBinding>inflateInternal(inflater, R.layout.item_points_mall_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_points_mall_layout; the cast assumes that layout.
   */
  public static ItemPointsMallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind delegates here with the default component.
   */
  @Deprecated
  public static ItemPointsMallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointsMallLayoutBinding)bind(component, view, R.layout.item_points_mall_layout);
  }
}

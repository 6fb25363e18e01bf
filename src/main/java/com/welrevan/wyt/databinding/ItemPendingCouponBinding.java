/*
 * Holds the typed view handles and the factory methods for the item_pending_coupon layout, with
 * one coupon bean as the only bindable value. Callers get an instance from an inflate overload or
 * from bind on a view that already exists. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_pending_coupon, and the concrete subclass that comes
 * back is what fills the views. After that, setViewmodel hands in the coupon and getViewmodel
 * returns whatever was set last.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MyAvailableCouponResult;

public abstract class ItemPendingCouponBinding extends ViewDataBinding {
  @NonNull
  public final ViewAnimator buttonCartTwoViewAnimator;

  @NonNull
  public final RelativeLayout couponDownLl;

  @NonNull
  public final TextView couponFee;

  @NonNull
  public final TextView couponLimitTime;

  @NonNull
  public final TextView couponLimitTip;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponRemainNum;

  @NonNull
  public final TextView couponUnavailableReason;

  @NonNull
  public final LinearLayout couponUpLl;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * Last coupon passed to setViewmodel. It is null until one is set, and the subclass reads it
   * again on each binding pass.
   */
  @Bindable
  protected MyAvailableCouponResult.DataBean.ItemBean mViewmodel;

  /**
   * Receives views that the subclass has already located in the inflated layout and keeps them in
   * the public final fields. _localFieldCount goes straight through to ViewDataBinding.
   */
  protected ItemPendingCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator buttonCartTwoViewAnimator, RelativeLayout couponDownLl, TextView couponFee,
      TextView couponLimitTime, TextView couponLimitTip, TextView couponName,
      TextView couponRemainNum, TextView couponUnavailableReason, LinearLayout couponUpLl,
      LinearLayout llCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCartTwoViewAnimator = buttonCartTwoViewAnimator;
    this.couponDownLl = couponDownLl;
    this.couponFee = couponFee;
    this.couponLimitTime = couponLimitTime;
    this.couponLimitTip = couponLimitTip;
    this.couponName = couponName;
    this.couponRemainNum = couponRemainNum;
    this.couponUnavailableReason = couponUnavailableReason;
    this.couponUpLl = couponUpLl;
    this.llCoupon = llCoupon;
  }

  /**
   * The subclass implements this by storing the bean, marking it dirty and requesting a rebind, so
   * the views pick up the change on the next binding pass.
   */
  public abstract void setViewmodel(@Nullable MyAvailableCouponResult.DataBean.ItemBean viewmodel);

  @Nullable
  public MyAvailableCouponResult.DataBean.ItemBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the new item view is not added to it.
   */
  @NonNull
  public static ItemPendingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the three-argument overload
   * delegates here with the default one.
   */
  @NonNull
  @Deprecated
  public static ItemPendingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingCouponBinding>inflateInternal(inflater, R.layout.item_pending_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemPendingCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; it always passes a null root and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemPendingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingCouponBinding>inflateInternal(inflater, R.layout.item_pending_coupon, null, false, component);
  }

  /**
   * Wraps a view inflated from item_pending_coupon that already exists; the cast assumes the view
   * came from that layout.
   */
  public static ItemPendingCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind delegates here with the default component.
   */
  @Deprecated
  public static ItemPendingCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPendingCouponBinding)bind(component, view, R.layout.item_pending_coupon);
  }
}

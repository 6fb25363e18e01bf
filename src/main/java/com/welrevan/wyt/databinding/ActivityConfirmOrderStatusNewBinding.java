/*
 * Declares the view fields and entry points for the layout activity_confirm_order_status_new,
 * which is bound to a ConfirmOrderStatusNewViewModel. The constructor stores each view that a
 * subclass pulls from the inflated tree. setViewmodel is left to that subclass, and getViewmodel
 * returns the stored mViewmodel. The inflate overloads all reach inflateInternal with this layout,
 * bind looks up the binding for an already inflated view, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel;

public abstract class ActivityConfirmOrderStatusNewBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView barOutter;

  @NonNull
  public final TextView goToCart;

  @NonNull
  public final TextView goToOrder;

  @NonNull
  public final View headBottom;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llPayment;

  @NonNull
  public final LinearLayout onlinePay;

  @NonNull
  public final TextView onlinePaymentAmount;

  @NonNull
  public final LinearLayout onlinePaymentLl;

  @NonNull
  public final TextView scanPay;

  @NonNull
  public final RelativeLayout scroll;

  @NonNull
  public final TextView stateEllipse;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView txtShare;

  /**
   * Protected so the subclass's setViewmodel can assign it; it stays null until a view model is
   * set.
   */
  @Bindable
  protected ConfirmOrderStatusNewViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are stored in order with no null check, so a subclass passing them in the wrong order would
   * mislabel the fields.
   */
  protected ActivityConfirmOrderStatusNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ImageView back, ImageView barOutter,
      TextView goToCart, TextView goToOrder, View headBottom, RecyclerView list,
      LinearLayout llBottom, ConstraintLayout llPayment, LinearLayout onlinePay,
      TextView onlinePaymentAmount, LinearLayout onlinePaymentLl, TextView scanPay,
      RelativeLayout scroll, TextView stateEllipse, TextView stateTxt, LinearLayout top,
      TextView txtShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.back = back;
    this.barOutter = barOutter;
    this.goToCart = goToCart;
    this.goToOrder = goToOrder;
    this.headBottom = headBottom;
    this.list = list;
    this.llBottom = llBottom;
    this.llPayment = llPayment;
    this.onlinePay = onlinePay;
    this.onlinePaymentAmount = onlinePaymentAmount;
    this.onlinePaymentLl = onlinePaymentLl;
    this.scanPay = scanPay;
    this.scroll = scroll;
    this.stateEllipse = stateEllipse;
    this.stateTxt = stateTxt;
    this.top = top;
    this.txtShare = txtShare;
  }

  /**
   * Implemented by the subclass, which stores the view model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable ConfirmOrderStatusNewViewModel viewmodel);

  @Nullable
  public ConfirmOrderStatusNewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityConfirmOrderStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so no custom binding component is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null when no parent
    // is wanted.
    return ViewDataBinding.<ActivityConfirmOrderStatusNewBinding>inflateInternal(inflater, R.layout.activity_confirm_order_status_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attaching, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ActivityConfirmOrderStatusNewBinding>inflateInternal(inflater, R.layout.activity_confirm_order_status_new, null, false, component);
  }

  public static ActivityConfirmOrderStatusNewBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderStatusNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast ties the result to this layout id; a view from another layout does not yield this
    // binding type.
    return (ActivityConfirmOrderStatusNewBinding)bind(component, view, R.layout.activity_confirm_order_status_new);
  }
}

/*
 * Gives typed access to the views of activity_confirm_order_status and to a
 * ConfirmOrderStatusViewModel variable. The static inflate overloads inflate
 * R.layout.activity_confirm_order_status through ViewDataBinding, and the bind overloads wrap a
 * view already inflated from it. Either path yields a concrete subclass that passes each view to
 * the protected constructor. The model is read back through getViewmodel, while storing it and any
 * rebinding belong to the subclass's setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel;

public abstract class ActivityConfirmOrderStatusBinding extends ViewDataBinding {
  /**
   * Thirty-five view references follow, each final and assigned once in the constructor, so they
   * stay fixed for the life of the binding even when the model changes.
   */
  @NonNull
  public final TextView auditTxt;

  @NonNull
  public final TextView dzsy;

  @NonNull
  public final SimpleDraweeView iconStatus;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * The order1 and order2 fields pair up by type: container, failure row with arrow and text,
   * payment-method row and text, extra info, fee, number and tip. order1ThirdTip has no order2
   * counterpart, so code that treats both orders alike must handle it on its own.
   */
  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder1Failure;

  @NonNull
  public final LinearLayout llOrder1PaymentMethod;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final LinearLayout llOrder2Failure;

  @NonNull
  public final LinearLayout llOrder2PaymentMethod;

  /**
   * llPayment is a ConstraintLayout, unlike the other ll fields, which are LinearLayouts, so code
   * that casts it to LinearLayout fails.
   */
  @NonNull
  public final ConstraintLayout llPayment;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final LinearLayout onlinePay;

  @NonNull
  public final TextView onlinePaymentAmount;

  @NonNull
  public final LinearLayout onlinePaymentLl;

  @NonNull
  public final TextView order1ExtraInfo;

  @NonNull
  public final ImageView order1FailureArrow;

  @NonNull
  public final TextView order1FailureTxt;

  @NonNull
  public final TextView order1Fee;

  @NonNull
  public final TextView order1Num;

  @NonNull
  public final TextView order1PaymentMethod;

  @NonNull
  public final TextView order1ThirdTip;

  @NonNull
  public final TextView order1Tip;

  @NonNull
  public final TextView order2ExtraInfo;

  @NonNull
  public final ImageView order2FailureArrow;

  @NonNull
  public final TextView order2FailureTxt;

  @NonNull
  public final TextView order2Fee;

  @NonNull
  public final TextView order2Num;

  @NonNull
  public final TextView order2PaymentMethod;

  @NonNull
  public final TextView order2Tip;

  @NonNull
  public final TextView paymentTip;

  @NonNull
  public final TextView scanPay;

  /**
   * The two dialog buttons and verifyOrder are plain TextViews, and this class attaches no click
   * handling to them.
   */
  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView verifyOrder;

  /**
   * Null unless a model has been stored; getViewmodel returns it as-is.
   */
  @Bindable
  protected ConfirmOrderStatusViewModel mViewmodel;

  /**
   * Parameters follow the same order as the fields, and each is assigned unchanged. The subclass
   * casts every argument from its mapped array, so swapping two TextView arguments still compiles
   * but points a field at the wrong view.
   */
  protected ActivityConfirmOrderStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditTxt, TextView dzsy, SimpleDraweeView iconStatus,
      LinearLayout llBtns, LinearLayout llOrder1, LinearLayout llOrder1Failure,
      LinearLayout llOrder1PaymentMethod, LinearLayout llOrder2, LinearLayout llOrder2Failure,
      LinearLayout llOrder2PaymentMethod, ConstraintLayout llPayment, LinearLayout llScroll,
      LinearLayout onlinePay, TextView onlinePaymentAmount, LinearLayout onlinePaymentLl,
      TextView order1ExtraInfo, ImageView order1FailureArrow, TextView order1FailureTxt,
      TextView order1Fee, TextView order1Num, TextView order1PaymentMethod, TextView order1ThirdTip,
      TextView order1Tip, TextView order2ExtraInfo, ImageView order2FailureArrow,
      TextView order2FailureTxt, TextView order2Fee, TextView order2Num, TextView order2PaymentMethod,
      TextView order2Tip, TextView paymentTip, TextView scanPay, TextView tvDialogNegative,
      TextView tvDialogPositive, TextView verifyOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTxt = auditTxt;
    this.dzsy = dzsy;
    this.iconStatus = iconStatus;
    this.llBtns = llBtns;
    this.llOrder1 = llOrder1;
    this.llOrder1Failure = llOrder1Failure;
    this.llOrder1PaymentMethod = llOrder1PaymentMethod;
    this.llOrder2 = llOrder2;
    this.llOrder2Failure = llOrder2Failure;
    this.llOrder2PaymentMethod = llOrder2PaymentMethod;
    this.llPayment = llPayment;
    this.llScroll = llScroll;
    this.onlinePay = onlinePay;
    this.onlinePaymentAmount = onlinePaymentAmount;
    this.onlinePaymentLl = onlinePaymentLl;
    this.order1ExtraInfo = order1ExtraInfo;
    this.order1FailureArrow = order1FailureArrow;
    this.order1FailureTxt = order1FailureTxt;
    this.order1Fee = order1Fee;
    this.order1Num = order1Num;
    this.order1PaymentMethod = order1PaymentMethod;
    this.order1ThirdTip = order1ThirdTip;
    this.order1Tip = order1Tip;
    this.order2ExtraInfo = order2ExtraInfo;
    this.order2FailureArrow = order2FailureArrow;
    this.order2FailureTxt = order2FailureTxt;
    this.order2Fee = order2Fee;
    this.order2Num = order2Num;
    this.order2PaymentMethod = order2PaymentMethod;
    this.order2Tip = order2Tip;
    this.paymentTip = paymentTip;
    this.scanPay = scanPay;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.verifyOrder = verifyOrder;
  }

  /**
   * The subclass decides whether storing a new model also marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable ConfirmOrderStatusViewModel Viewmodel);

  @Nullable
  public ConfirmOrderStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, root only supplies
   * layout parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static ActivityConfirmOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own binding component. The three-argument overload delegates here
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderStatusBinding>inflateInternal(inflater, R.layout.activity_confirm_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root receives no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderStatusBinding>inflateInternal(inflater, R.layout.activity_confirm_order_status, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_confirm_order_status, and the two-argument
   * overload casts the result to this class.
   */
  public static ActivityConfirmOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmOrderStatusBinding)bind(component, view, R.layout.activity_confirm_order_status);
  }
}

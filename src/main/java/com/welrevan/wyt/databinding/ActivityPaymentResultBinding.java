/*
 * Exposes the payment result layout's views as typed final fields and holds a
 * PaymentResultViewModel. The fields include a ComposeView, a SimpleDraweeView icon, result and
 * order texts, a Space and two TextView buttons. Every static inflate and bind overload resolves
 * to activity_payment_result through ViewDataBinding, and the default binding component is
 * supplied when the caller gives none. setViewmodel is abstract, so the subclass decides when a
 * stored view model reaches the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.PaymentResultViewModel;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView orderFee;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final SimpleDraweeView resultIcon;

  @NonNull
  public final TextView resultTip;

  @NonNull
  public final TextView resultTxt;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  /**
   * Returned as-is by getViewmodel. It stays null until the subclass's setViewmodel assigns it.
   */
  @Bindable
  protected PaymentResultViewModel mViewmodel;

  /**
   * Thirteen view references are stored in parameter order without null checks. The subclass's
   * argument order must match these parameters exactly, or a view ends up in the wrong field or
   * fails its cast.
   */
  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, LinearLayout details, LinearLayout llBtns,
      LinearLayout llFee, LinearLayout llOrder, TextView orderFee, TextView orderNum,
      SimpleDraweeView resultIcon, TextView resultTip, TextView resultTxt, Space space,
      TextView tvDialogNegative, TextView tvDialogPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.details = details;
    this.llBtns = llBtns;
    this.llFee = llFee;
    this.llOrder = llOrder;
    this.orderFee = orderFee;
    this.orderNum = orderNum;
    this.resultIcon = resultIcon;
    this.resultTip = resultTip;
    this.resultTxt = resultTxt;
    this.space = space;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
  }

  public abstract void setViewmodel(@Nullable PaymentResultViewModel viewmodel);

  @Nullable
  public PaymentResultViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result,
      null, false, component);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through. With attachToRoot true, the inflated layout is added
    // to root right away.
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_payment_result; a view from another layout
    // yields a different binding type.
    return (ActivityPaymentResultBinding)bind(component, view, R.layout.activity_payment_result);
  }
}

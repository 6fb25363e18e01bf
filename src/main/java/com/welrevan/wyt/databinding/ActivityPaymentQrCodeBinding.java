/*
 * Exposes the QR code payment layout's views as typed final fields and holds a
 * PaymentQRCodeViewModel. The fields cover three row layouts, the order and fee texts, hour,
 * minute and second text views, a divider and a SimpleDraweeView named qrCode. Every static
 * inflate and bind overload resolves to activity_payment_qr_code through ViewDataBinding, and the
 * default binding component is filled in when none is given. setViewmodel is abstract, so the
 * subclass decides what storing a view model does.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.PaymentQRCodeViewModel;

public abstract class ActivityPaymentQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDownHour;

  @NonNull
  public final TextView countDownMinute;

  @NonNull
  public final TextView countDownSecond;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView orderFee;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final SimpleDraweeView qrCode;

  @NonNull
  public final TextView receiveMerchant;

  /**
   * Returned as-is by getViewmodel. It stays null until the subclass's setViewmodel assigns it.
   */
  @Bindable
  protected PaymentQRCodeViewModel mViewmodel;

  /**
   * Twelve view references are stored in parameter order without null checks. The subclass must
   * pass them in exactly this order, or a view lands in the wrong field or fails its cast.
   */
  protected ActivityPaymentQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countDownHour, TextView countDownMinute,
      TextView countDownSecond, View divider, LinearLayout llFee, LinearLayout llMerchant,
      LinearLayout llOrder, LinearLayout llTime, TextView orderFee, TextView orderNum,
      SimpleDraweeView qrCode, TextView receiveMerchant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownHour = countDownHour;
    this.countDownMinute = countDownMinute;
    this.countDownSecond = countDownSecond;
    this.divider = divider;
    this.llFee = llFee;
    this.llMerchant = llMerchant;
    this.llOrder = llOrder;
    this.llTime = llTime;
    this.orderFee = orderFee;
    this.orderNum = orderNum;
    this.qrCode = qrCode;
    this.receiveMerchant = receiveMerchant;
  }

  public abstract void setViewmodel(@Nullable PaymentQRCodeViewModel viewmodel);

  @Nullable
  public PaymentQRCodeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPaymentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default DataBindingComponent, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root has no container layout params until
    // the caller adds it.
    return ViewDataBinding.<ActivityPaymentQrCodeBinding>inflateInternal(inflater, R.layout.activity_payment_qr_code,
      null, false, component);
  }

  @NonNull
  public static ActivityPaymentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so a true attachToRoot adds the inflated view to root
    // at once.
    return ViewDataBinding.<ActivityPaymentQrCodeBinding>inflateInternal(inflater, R.layout.activity_payment_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentQrCodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_payment_qr_code; a view from another layout
    // yields a different binding type.
    return (ActivityPaymentQrCodeBinding)bind(component, view, R.layout.activity_payment_qr_code);
  }
}

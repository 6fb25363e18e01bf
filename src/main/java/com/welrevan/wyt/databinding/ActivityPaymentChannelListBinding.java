/*
 * Exposes the views of the payment channel list layout as typed final fields and holds the
 * PaymentChannelViewModel that the layout is bound to. Each static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the activity_payment_channel_list layout, so
 * callers get a binding typed as this class. When the caller gives no binding component, the
 * default one is filled in. setViewmodel is left abstract, so the subclass decides when a stored
 * view model reaches the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.PaymentChannelViewModel;

public abstract class ActivityPaymentChannelListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTime;

  @NonNull
  public final FrameLayout list;

  @NonNull
  public final LinearLayout llPayBtn;

  @NonNull
  public final TextView paymentFee;

  @NonNull
  public final TextView totalFee;

  /**
   * Set through the subclass's setViewmodel and returned as-is by getViewmodel. It is null until a
   * view model is supplied.
   */
  @Bindable
  protected PaymentChannelViewModel mViewmodel;

  /**
   * The view arguments are stored without null checks. _localFieldCount tells the base class how
   * many observable fields the binding tracks.
   */
  protected ActivityPaymentChannelListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countTime, FrameLayout list, LinearLayout llPayBtn,
      TextView paymentFee, TextView totalFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTime = countTime;
    this.list = list;
    this.llPayBtn = llPayBtn;
    this.paymentFee = paymentFee;
    this.totalFee = totalFee;
  }

  public abstract void setViewmodel(@Nullable PaymentChannelViewModel viewmodel);

  @Nullable
  public PaymentChannelViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPaymentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may itself be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPaymentChannelListBinding>inflateInternal(inflater, R.layout.activity_payment_channel_list,
      null, false, component);
  }

  @NonNull
  public static ActivityPaymentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentChannelListBinding>inflateInternal(inflater, R.layout.activity_payment_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentChannelListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentChannelListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_payment_channel_list; a view from
    // another layout yields a different binding type.
    return (ActivityPaymentChannelListBinding)bind(component, view, R.layout.activity_payment_channel_list);
  }
}

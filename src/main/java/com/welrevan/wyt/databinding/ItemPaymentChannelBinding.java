package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public abstract class ItemPaymentChannelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ViewAnimator buttonCartTwoViewAnimator;

  @NonNull
  public final android.widget.TextView channelName;

  /**
   * getViewmodel returns whatever the concrete setViewmodel last stored, or null.
   */
  @Bindable
  protected com.welrevan.wyt.cgi.data.PaymentChannelListResult.DataBean.ItemBean mViewmodel;

  /**
   * The concrete class passes the views it finds at slots 1 and 2 of its mapped array.
   */
  protected ItemPaymentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ViewAnimator buttonCartTwoViewAnimator,
      android.widget.TextView channelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCartTwoViewAnimator = buttonCartTwoViewAnimator;
    this.channelName = channelName;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.PaymentChannelListResult.DataBean.ItemBean viewmodel);

  @Nullable
  public com.welrevan.wyt.cgi.data.PaymentChannelListResult.DataBean.ItemBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates to the deprecated overload, so every inflation with a root goes through one
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentChannelBinding>inflateInternal(inflater, R.layout.item_payment_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemPaymentChannelBinding>inflateInternal(inflater, R.layout.item_payment_channel, null, false, component);
  }

  public static ItemPaymentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for item_payment_channel.
    return (ItemPaymentChannelBinding)bind(component, view, R.layout.item_payment_channel);
  }
}

/*
 * Declares the binding for the integral exchange list row, with one public reference for each
 * identified view of R.layout.item_integral_exchange and a single bindable record, mViewmodel. The
 * static inflate and bind factories create an instance or attach one to an existing view through
 * ViewDataBinding, using the default binding component unless one is passed in. Callers hand the
 * row its record with setViewmodel, whose concrete implementation stores it and schedules a rebind
 * that copies the record's fields into these views. getViewmodel returns the last record set, or
 * null before any has been set.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.IntegralExChangeDetailsResult;

public abstract class ItemIntegralExchangeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView integralChangeTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView titleChangeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalTv;

  /**
   * The record displayed by this row; the concrete binding reads it during each rebind, and it
   * stays null until setViewmodel is called.
   */
  @Bindable
  protected IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean mViewmodel;

  /**
   * The subclass passes views it has already located; each argument must line up with the
   * parameter of the same position, or views end up in the wrong fields.
   */
  protected ItemIntegralExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View bottomView, TextView integralChangeTv, ConstraintLayout itemLayout,
      TextView itemNameTv, TextView titleChangeTv, TextView titleTv, TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.bottomView = bottomView;
    this.integralChangeTv = integralChangeTv;
    this.itemLayout = itemLayout;
    this.itemNameTv = itemNameTv;
    this.titleChangeTv = titleChangeTv;
    this.titleTv = titleTv;
    this.totalTv = totalTv;
  }

  /**
   * Implementations store the record and request a rebind; passing null makes every text read from
   * the record null on the next pass.
   */
  public abstract void setViewmodel(@Nullable IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean viewmodel);

  @Nullable
  public IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates the row layout with the default component; when attachToRoot is false, root only
   * supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralExchangeBinding>inflateInternal(inflater, R.layout.item_integral_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the row.
   */
  @NonNull
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralExchangeBinding>inflateInternal(inflater, R.layout.item_integral_exchange, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_integral_exchange, using the default
   * component.
   */
  public static ItemIntegralExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that view was inflated from item_integral_exchange.
   */
  @Deprecated
  public static ItemIntegralExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralExchangeBinding)bind(component, view, R.layout.item_integral_exchange);
  }
}

/*
 * Holds typed references to the views of the delivery-confirm layout and to its two layout
 * variables, the order check result and the DeliveryConfirmViewModel. The static inflate and bind
 * methods create an instance either by inflating that layout or by wrapping a view that is already
 * inflated. Each overload without a component argument supplies DataBindingUtil's default
 * component. Setting the variables is left to subclasses, and the getters here only return the
 * stored fields.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel;

public abstract class ActivityDeliveryConfirmBinding extends ViewDataBinding {

  /**
   * Each view field below is assigned once by the constructor and marked non-null, so callers can
   * use it without checks while the binding exists.
   */
  @NonNull
  public final LinearLayout availableList;

  @NonNull
  public final ViewAnimator buttonGuazhangAnimator;

  @NonNull
  public final ViewAnimator buttonOfflineAnimator;

  @NonNull
  public final ViewAnimator buttonOnlineAnimator;

  @NonNull
  public final ViewAnimator buttonScanAnimator;

  @NonNull
  public final ViewAnimator buttonShareAnimator;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView couponChooseTip;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView invalidProductNum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llGj;

  @NonNull
  public final RelativeLayout llInvalidNum;

  @NonNull
  public final LinearLayout llMj;

  @NonNull
  public final LinearLayout llPaymentGuazhang;

  @NonNull
  public final LinearLayout llPaymentOffline;

  @NonNull
  public final LinearLayout llPaymentOnline;

  @NonNull
  public final LinearLayout llPaymentShare;

  @NonNull
  public final LinearLayout llPostage;

  @NonNull
  public final View llToolbar;

  @NonNull
  public final LinearLayout msWrap;

  @NonNull
  public final TextView msYhPrice;

  @NonNull
  public final EditText notes;

  @NonNull
  public final TextView postageTV;

  @NonNull
  public final LinearLayout scanCode;

  @NonNull
  public final LinearLayout settingZiXing;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout tcWrap;

  @NonNull
  public final TextView tcYhPrice;

  @NonNull
  public final TextView tipName;

  @NonNull
  public final TextView totalPrice;

  @Bindable
  protected OrderCheckResult mViewmodel;

  /**
   * Backs the layout variable data, which holds the DeliveryConfirmViewModel;
   * DeliveryConfirmActivity sets it right after viewmodel.
   */
  @Bindable
  protected DeliveryConfirmViewModel mData;

  /**
   * Takes the root view and every child view the caller has already resolved, in the same order as
   * the fields, and stores them one by one.
   */
  protected ActivityDeliveryConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout availableList, ViewAnimator buttonGuazhangAnimator,
      ViewAnimator buttonOfflineAnimator, ViewAnimator buttonOnlineAnimator,
      ViewAnimator buttonScanAnimator, ViewAnimator buttonShareAnimator, ComposeView composeView,
      TextView couponChooseTip, TextView couponDesc, TextView couponPrice, TextView invalidProductNum,
      LinearLayout llBottom, LinearLayout llCoupon, LinearLayout llGj, RelativeLayout llInvalidNum,
      LinearLayout llMj, LinearLayout llPaymentGuazhang, LinearLayout llPaymentOffline,
      LinearLayout llPaymentOnline, LinearLayout llPaymentShare, LinearLayout llPostage, View llToolbar,
      LinearLayout msWrap, TextView msYhPrice, EditText notes, TextView postageTV,
      LinearLayout scanCode, LinearLayout settingZiXing, TextView submit, LinearLayout tcWrap,
      TextView tcYhPrice, TextView tipName, TextView totalPrice) {
    // The base class receives the component, the root and the count of local observable fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableList = availableList;
    this.buttonGuazhangAnimator = buttonGuazhangAnimator;
    this.buttonOfflineAnimator = buttonOfflineAnimator;
    this.buttonOnlineAnimator = buttonOnlineAnimator;
    this.buttonScanAnimator = buttonScanAnimator;
    this.buttonShareAnimator = buttonShareAnimator;
    this.composeView = composeView;
    this.couponChooseTip = couponChooseTip;
    this.couponDesc = couponDesc;
    this.couponPrice = couponPrice;
    this.invalidProductNum = invalidProductNum;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llGj = llGj;
    this.llInvalidNum = llInvalidNum;
    this.llMj = llMj;
    this.llPaymentGuazhang = llPaymentGuazhang;
    this.llPaymentOffline = llPaymentOffline;
    this.llPaymentOnline = llPaymentOnline;
    this.llPaymentShare = llPaymentShare;
    this.llPostage = llPostage;
    this.llToolbar = llToolbar;
    this.msWrap = msWrap;
    this.msYhPrice = msYhPrice;
    this.notes = notes;
    this.postageTV = postageTV;
    this.scanCode = scanCode;
    this.settingZiXing = settingZiXing;
    this.submit = submit;
    this.tcWrap = tcWrap;
    this.tcYhPrice = tcYhPrice;
    this.tipName = tipName;
    this.totalPrice = totalPrice;
  }

  /**
   * This is left to subclasses; getViewmodel only reads mViewmodel, so it returns whatever a
   * subclass last stored there, or null before that.
   */
  public abstract void setViewmodel(@Nullable OrderCheckResult viewmodel);

  @Nullable
  public OrderCheckResult getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the same split as viewmodel: subclasses set the field, and getData only returns mData.
   */
  public abstract void setData(@Nullable DeliveryConfirmViewModel data);

  @Nullable
  public DeliveryConfirmViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated layout is
    // added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, always with the delivery-confirm layout id, so the result is
    // typed to this binding.
    return ViewDataBinding.<ActivityDeliveryConfirmBinding>inflateInternal(inflater, R.layout.activity_delivery_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone layout, this inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryConfirmBinding>inflateInternal(inflater, R.layout.activity_delivery_confirm, null, false, component);
  }

  public static ActivityDeliveryConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the delivery-confirm layout id so the base method builds the binding for this layout,
    // then casts the result to this type.
    return (ActivityDeliveryConfirmBinding)bind(component, view, R.layout.activity_delivery_confirm);
  }
}

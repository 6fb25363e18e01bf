/*
 * Declares typed references to the views of item_order_desc, among them an ExpandTextView and two
 * LinearLayout containers. It also holds one bindable OrderStatusNewResult.DataBean.OrderMainBean
 * record. The static inflate and bind factories all delegate to ViewDataBinding with that layout
 * id. A concrete subclass must supply setViewmodel to store the record and refresh the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.OrderStatusNewResult;
import com.welrevan.wyt.widget.ExpandTextView;

public abstract class ItemOrderDescBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrder1Failure;

  @NonNull
  public final LinearLayout llOrder1PaymentMethod;

  @NonNull
  public final ImageView order1FailureArrow;

  @NonNull
  public final ExpandTextView order1FailureTxt;

  @NonNull
  public final TextView order1Fee;

  @NonNull
  public final TextView order1Num;

  @NonNull
  public final TextView order1PaymentMethod;

  /**
   * This record is read back by getViewmodel and holds null until something assigns it.
   */
  @Bindable
  protected OrderStatusNewResult.DataBean.OrderMainBean mViewmodel;

  /**
   * The parameter order here fixes the order in which a subclass must pass the views it maps from
   * the layout.
   */
  protected ItemOrderDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOrder1Failure, LinearLayout llOrder1PaymentMethod, ImageView order1FailureArrow,
      ExpandTextView order1FailureTxt, TextView order1Fee, TextView order1Num,
      TextView order1PaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrder1Failure = llOrder1Failure;
    this.llOrder1PaymentMethod = llOrder1PaymentMethod;
    this.order1FailureArrow = order1FailureArrow;
    this.order1FailureTxt = order1FailureTxt;
    this.order1Fee = order1Fee;
    this.order1Num = order1Num;
    this.order1PaymentMethod = order1PaymentMethod;
  }

  /**
   * This method is abstract, so each concrete binding decides how the record's fields reach the
   * views.
   */
  public abstract void setViewmodel(@Nullable OrderStatusNewResult.DataBean.OrderMainBean viewmodel);

  @Nullable
  public OrderStatusNewResult.DataBean.OrderMainBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * This delegates with DataBindingUtil's default component. With attachToRoot false, the parent
   * only contributes layout parameters.
   */
  @NonNull
  public static ItemOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDescBinding>inflateInternal(inflater, R.layout.item_order_desc, root, attachToRoot, component);
  }

  /**
   * This inflates without any parent, so the layout parameters of the layout's root are not
   * applied.
   */
  @NonNull
  public static ItemOrderDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDescBinding>inflateInternal(inflater, R.layout.item_order_desc, null, false, component);
  }

  public static ItemOrderDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must have been inflated from item_order_desc.
   */
  @Deprecated
  public static ItemOrderDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDescBinding)bind(component, view, R.layout.item_order_desc);
  }
}

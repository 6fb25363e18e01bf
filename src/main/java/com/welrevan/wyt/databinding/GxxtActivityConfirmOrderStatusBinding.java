/*
 * Declares the typed handle for the confirm-order-status layout. It exposes public references to
 * the layout's views and a bindable view model slot. Static factories build an instance either by
 * inflating R.layout.gxxt_activity_confirm_order_status or by wrapping a view that is already
 * inflated. setViewmodel is abstract, so how the view model drives these views is left to a
 * subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTConfirmOrderStatusViewModel;

/**
 * Each view field is final and set once in the constructor, and all are annotated non-null, so
 * callers can use them without null checks.
 */
public abstract class GxxtActivityConfirmOrderStatusBinding extends ViewDataBinding {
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
  public final RelativeLayout scroll;

  @NonNull
  public final TextView stateEllipse;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final LinearLayout top;

  /**
   * Holds the view model last given to setViewmodel and is read back by getViewmodel; it stays
   * null until a view model is set.
   */
  @Bindable
  protected GXXTConfirmOrderStatusViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments are views
   * already resolved from the inflated hierarchy and are stored in the order received.
   */
  protected GxxtActivityConfirmOrderStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ImageView back, ImageView barOutter,
      TextView goToCart, TextView goToOrder, View headBottom, RecyclerView list,
      LinearLayout llBottom, RelativeLayout scroll, TextView stateEllipse, TextView stateTxt,
      LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.back = back;
    this.barOutter = barOutter;
    this.goToCart = goToCart;
    this.goToOrder = goToOrder;
    this.headBottom = headBottom;
    this.list = list;
    this.llBottom = llBottom;
    this.scroll = scroll;
    this.stateEllipse = stateEllipse;
    this.stateTxt = stateTxt;
    this.top = top;
  }

  /**
   * The subclass stores the value here and decides whether dirty flags, a change notification and
   * a rebind follow.
   */
  public abstract void setViewmodel(@Nullable GXXTConfirmOrderStatusViewModel viewmodel);

  @Nullable
  public GXXTConfirmOrderStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Supplies DataBindingUtil's default component; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static GxxtActivityConfirmOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityConfirmOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same fixed layout id, so the layout's root and
    // views always come from gxxt_activity_confirm_order_status.
    return ViewDataBinding.<GxxtActivityConfirmOrderStatusBinding>inflateInternal(inflater, R.layout.gxxt_activity_confirm_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static GxxtActivityConfirmOrderStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityConfirmOrderStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new hierarchy is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<GxxtActivityConfirmOrderStatusBinding>inflateInternal(inflater, R.layout.gxxt_activity_confirm_order_status, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static GxxtActivityConfirmOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtActivityConfirmOrderStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to this layout id.
    return (GxxtActivityConfirmOrderStatusBinding)bind(component, view, R.layout.gxxt_activity_confirm_order_status);
  }
}

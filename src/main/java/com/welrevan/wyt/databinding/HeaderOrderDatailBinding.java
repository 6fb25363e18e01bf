/*
 * Holds typed references to the widgets of the header_order_datail layout, among them a
 * ComposeView, a parcel RecyclerView and logistics and payment containers, plus one bindable
 * OrderDetailViewModel. The concrete subclass supplies the views through the constructor and
 * implements setViewmodel, which decides how views update; getViewmodel only returns the stored
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.header_order_datail, and bind wraps a view already inflated from that layout. Overloads
 * without a component use the default DataBindingComponent.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OrderDetailViewModel;

public abstract class HeaderOrderDatailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audiContainer;

  @NonNull
  public final ImageView btnLogistics;

  @NonNull
  public final TextView checkMsg;

  @NonNull
  public final TextView checkMsgZK;

  @NonNull
  public final ConstraintLayout clLogistics;

  /**
   * Hosts Compose content inside this view-based layout; nothing here sets that content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView icLogistics;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView logisticsStatus;

  @NonNull
  public final TextView logisticsTime;

  @NonNull
  public final LinearLayout oldStatusView;

  /**
   * No adapter is attached here; the code using this binding must supply one.
   */
  @NonNull
  public final RecyclerView parcelList;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final TextView tvOrderstate;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel; it is null until set.
   */
  @Bindable
  protected OrderDetailViewModel mViewmodel;

  /**
   * Views are passed in already found in the inflated tree; _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected HeaderOrderDatailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audiContainer, ImageView btnLogistics, TextView checkMsg, TextView checkMsgZK,
      ConstraintLayout clLogistics, ComposeView composeView, ImageView icLogistics,
      ConstraintLayout llHeader, TextView logisticsStatus, TextView logisticsTime,
      LinearLayout oldStatusView, RecyclerView parcelList, LinearLayout payContainer,
      TextView tvOrderstate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiContainer = audiContainer;
    this.btnLogistics = btnLogistics;
    this.checkMsg = checkMsg;
    this.checkMsgZK = checkMsgZK;
    this.clLogistics = clLogistics;
    this.composeView = composeView;
    this.icLogistics = icLogistics;
    this.llHeader = llHeader;
    this.logisticsStatus = logisticsStatus;
    this.logisticsTime = logisticsTime;
    this.oldStatusView = oldStatusView;
    this.parcelList = parcelList;
    this.payContainer = payContainer;
    this.tvOrderstate = tvOrderstate;
  }

  public abstract void setViewmodel(@Nullable OrderDetailViewModel viewmodel);

  public OrderDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static HeaderOrderDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false it stays detached and root only
    // supplies layout params.
    return ViewDataBinding.<HeaderOrderDatailBinding>inflateInternal(inflater, R.layout.header_order_datail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderOrderDatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<HeaderOrderDatailBinding>inflateInternal(inflater, R.layout.header_order_datail, null, false, component);
  }

  public static HeaderOrderDatailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOrderDatailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_order_datail.
    return (HeaderOrderDatailBinding)bind(component, view, R.layout.header_order_datail);
  }
}

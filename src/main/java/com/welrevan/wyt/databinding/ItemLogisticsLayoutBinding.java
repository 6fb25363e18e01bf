/*
 * Exposes the views of the item_logistics_layout layout and one bindable value, a Logistics entry
 * from the logistics details result. Instances come from the inflate or bind factories, which
 * route through the data binding library. The library constructs the concrete subclass, and that
 * subclass passes its mapped views up to the protected constructor. Setting the value goes through
 * the abstract setViewmodel, while getViewmodel just returns the last value stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.LogisticsDetailsResult;

public abstract class ItemLogisticsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Nothing in this binding sets an adapter or layout manager on this nested list, so the code
   * that binds the item must do so.
   */
  @NonNull
  public final RecyclerView logisticsInfoRV;

  @NonNull
  public final SimpleDraweeView logisticsStatusIv;

  @NonNull
  public final TextView logisticsStatusTv;

  @NonNull
  public final View topLienView;

  @Bindable
  protected LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics mViewmodel;

  /**
   * Views arrive positionally from the subclass, so this parameter order must match how it indexes
   * its bindings array.
   */
  protected ItemLogisticsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ConstraintLayout itemLayout, RecyclerView logisticsInfoRV,
      SimpleDraweeView logisticsStatusIv, TextView logisticsStatusTv, View topLienView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.itemLayout = itemLayout;
    this.logisticsInfoRV = logisticsInfoRV;
    this.logisticsStatusIv = logisticsStatusIv;
    this.logisticsStatusTv = logisticsStatusTv;
    this.topLienView = topLienView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Null is accepted
   * and clears the status text.
   */
  public abstract void setViewmodel(@Nullable LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics viewmodel);

  @Nullable
  public LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves item_logistics_layout through the library, so the returned object is the concrete
    // subclass with its views already mapped.
    return ViewDataBinding.<ItemLogisticsLayoutBinding>inflateInternal(inflater, R.layout.item_logistics_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsLayoutBinding>inflateInternal(inflater, R.layout.item_logistics_layout, null, false, component);
  }

  public static ItemLogisticsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The overload without a component
    // uses DataBindingUtil's default component.
    return (ItemLogisticsLayoutBinding)bind(component, view, R.layout.item_logistics_layout);
  }
}

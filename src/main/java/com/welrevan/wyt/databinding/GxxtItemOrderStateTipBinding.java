/*
 * Gives typed access to the views of the gxxt_item_order_state_tip layout and holds one bindable
 * OrderState, which getViewmodel reads back. Callers get an instance through an inflate overload,
 * which builds the layout, or through bind, which wraps a view already built from it. Overloads
 * without a component pass DataBindingUtil's default component on. Setting the value is abstract,
 * so the subclass decides how a new OrderState reaches the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.OrderStatusNewResult;

public abstract class GxxtItemOrderStateTipBinding extends ViewDataBinding {
  @Bindable
  protected OrderStatusNewResult.DataBean.OrderState mViewmodel;

  protected GxxtItemOrderStateTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(OrderStatusNewResult.DataBean.OrderState viewmodel);

  public OrderStatusNewResult.DataBean.OrderState getViewmodel() {
    return mViewmodel;
  }

  public static GxxtItemOrderStateTipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderStateTipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<GxxtItemOrderStateTipBinding>inflateInternal(inflater, R.layout.gxxt_item_order_state_tip, root, attachToRoot, component);
  }

  public static GxxtItemOrderStateTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderStateTipBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<GxxtItemOrderStateTipBinding>inflateInternal(inflater, R.layout.gxxt_item_order_state_tip, null, false, component);
  }

  public static GxxtItemOrderStateTipBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderStateTipBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from gxxt_item_order_state_tip, since that
    // layout id is what selects the binding built here.
    return (GxxtItemOrderStateTipBinding)bind(component, view, R.layout.gxxt_item_order_state_tip);
  }
}

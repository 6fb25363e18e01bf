/*
 * Gives typed access to the gxxt_item_order_success_list layout: a label TextView, a RecyclerView
 * named list and an arrow ImageView, plus one bindable OrderMainBean. The views are final fields
 * handed in by the subclass constructor. The abstract setViewmodel leaves it to the subclass to
 * decide what a new value does. Instances come from inflate, which builds the layout, or bind,
 * which wraps an existing view of it; overloads without a component use DataBindingUtil's default
 * one.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.OrderStatusNewResult;

public abstract class GxxtItemOrderSuccessListBinding extends ViewDataBinding {
  public final TextView label;

  /**
   * Exposed so the caller can give it a layout manager and adapter; nothing in this type fills it.
   */
  public final RecyclerView list;

  public final ImageView orderNoListArrow;

  @Bindable
  protected OrderStatusNewResult.DataBean.OrderMainBean mViewmodel;

  protected GxxtItemOrderSuccessListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, RecyclerView list, ImageView orderNoListArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.list = list;
    this.orderNoListArrow = orderNoListArrow;
  }

  public abstract void setViewmodel(OrderStatusNewResult.DataBean.OrderMainBean viewmodel);

  public OrderStatusNewResult.DataBean.OrderMainBean getViewmodel() {
    return mViewmodel;
  }

  public static GxxtItemOrderSuccessListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderSuccessListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated root is added to root or only sized by root's
    // layout parameters.
    return ViewDataBinding.<GxxtItemOrderSuccessListBinding>inflateInternal(inflater, R.layout.gxxt_item_order_success_list, root, attachToRoot, component);
  }

  public static GxxtItemOrderSuccessListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderSuccessListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<GxxtItemOrderSuccessListBinding>inflateInternal(inflater, R.layout.gxxt_item_order_success_list, null, false, component);
  }

  public static GxxtItemOrderSuccessListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderSuccessListBinding bind(View view, Object component) {
    // Valid only for a view inflated from gxxt_item_order_success_list.
    return (GxxtItemOrderSuccessListBinding)bind(component, view, R.layout.gxxt_item_order_success_list);
  }
}

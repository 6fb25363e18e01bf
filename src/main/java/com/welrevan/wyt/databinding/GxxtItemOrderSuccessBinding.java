/*
 * Gives typed access to the gxxt_item_order_success layout, whose one exposed view is the orderNo
 * TextView. It has no bindable variable, so callers fill orderNo directly after getting an
 * instance from inflate or bind. The inflate overloads either attach the result to a given parent
 * or return it detached. Each overload without a component forwards to one that takes
 * DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class GxxtItemOrderSuccessBinding extends ViewDataBinding {
  public final TextView orderNo;

  protected GxxtItemOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderNo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the same TextView is returned for the life of the binding.
    this.orderNo = orderNo;
  }

  public static GxxtItemOrderSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<GxxtItemOrderSuccessBinding>inflateInternal(inflater, R.layout.gxxt_item_order_success, root, attachToRoot, component);
  }

  public static GxxtItemOrderSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderSuccessBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<GxxtItemOrderSuccessBinding>inflateInternal(inflater, R.layout.gxxt_item_order_success, null, false, component);
  }

  public static GxxtItemOrderSuccessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderSuccessBinding bind(View view, Object component) {
    // The view must come from gxxt_item_order_success for this cast to hold.
    return (GxxtItemOrderSuccessBinding)bind(component, view, R.layout.gxxt_item_order_success);
  }
}

/*
 * Gives typed access to the gxxt_item_order_title layout, exposing the fee TextView and no
 * bindable variable, so the caller sets its text directly. Instances come from inflate, which
 * builds the layout attached to a parent or detached, or from bind, which wraps a view already
 * built from it. Overloads lacking a component pass DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class GxxtItemOrderTitleBinding extends ViewDataBinding {
  public final TextView fee;

  protected GxxtItemOrderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fee) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once here and final, so the same view is returned for the binding's life.
    this.fee = fee;
  }

  public static GxxtItemOrderTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<GxxtItemOrderTitleBinding>inflateInternal(inflater, R.layout.gxxt_item_order_title, root, attachToRoot, component);
  }

  public static GxxtItemOrderTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderTitleBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<GxxtItemOrderTitleBinding>inflateInternal(inflater, R.layout.gxxt_item_order_title, null, false, component);
  }

  public static GxxtItemOrderTitleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemOrderTitleBinding bind(View view, Object component) {
    // The view must come from gxxt_item_order_title for this cast to succeed.
    return (GxxtItemOrderTitleBinding)bind(component, view, R.layout.gxxt_item_order_title);
  }
}

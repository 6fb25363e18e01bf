/*
 * Holds the view tree inflated from the item_visit_type_number layout and exposes its one widget,
 * fee, as a field. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The constructor is
 * protected, so callers get instances only through these static factories, and each of them
 * returns a concrete subclass.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.CustomEditTextExpand;

public abstract class ItemVisitTypeNumberBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so for the binding's whole life it refers to the
   * same widget from the inflated tree.
   */
  public final CustomEditTextExpand fee;

  protected ItemVisitTypeNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextExpand fee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fee = fee;
  }

  public static ItemVisitTypeNumberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeNumberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemVisitTypeNumberBinding>inflateInternal(inflater, R.layout.item_visit_type_number, root, attachToRoot, component);
  }

  public static ItemVisitTypeNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeNumberBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemVisitTypeNumberBinding>inflateInternal(inflater, R.layout.item_visit_type_number, null, false, component);
  }

  public static ItemVisitTypeNumberBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeNumberBinding bind(View view, Object component) {
    // Wraps a view that was already inflated from this layout; the cast holds only if the library
    // maps this layout id to a subclass of this type.
    return (ItemVisitTypeNumberBinding)bind(component, view, R.layout.item_visit_type_number);
  }
}

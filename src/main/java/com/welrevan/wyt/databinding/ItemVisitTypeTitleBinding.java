/*
 * Holds the view tree inflated from the item_visit_type_title layout and exposes two TextViews,
 * isRequired and title, as final fields. The inflate overloads build a new tree, and the bind
 * overloads wrap an existing view. Each overload reaches ViewDataBinding with this layout id.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent(), so both
 * forms of a call give the same binding type.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemVisitTypeTitleBinding extends ViewDataBinding {
  /**
   * A TextView, so marking a field as required is done through its text or visibility, not through
   * a flag on the binding.
   */
  public final TextView isRequired;

  public final TextView title;

  /**
   * Views arrive from the subclass in the order isRequired, then title; both are TextViews, so
   * swapping them would still compile.
   */
  protected ItemVisitTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isRequired, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isRequired = isRequired;
    this.title = title;
  }

  public static ItemVisitTypeTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the tree is added to root or only gets root's layout
    // parameters.
    return ViewDataBinding.<ItemVisitTypeTitleBinding>inflateInternal(inflater, R.layout.item_visit_type_title, root, attachToRoot, component);
  }

  public static ItemVisitTypeTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeTitleBinding inflate(LayoutInflater inflater, Object component) {
    // No root means the result has no parent and no inherited layout parameters.
    return ViewDataBinding.<ItemVisitTypeTitleBinding>inflateInternal(inflater, R.layout.item_visit_type_title, null, false, component);
  }

  public static ItemVisitTypeTitleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeTitleBinding bind(View view, Object component) {
    // The cast succeeds only if the library maps this layout id to a subclass of this type.
    return (ItemVisitTypeTitleBinding)bind(component, view, R.layout.item_visit_type_title);
  }
}

/*
 * Holds the clear ImageView and the date TextView found in the date item layout, assigned once in
 * the protected constructor and final afterwards. The inflate overloads differ only in whether a
 * parent and a binding component are given: those without a component fill in
 * DataBindingUtil.getDefaultComponent(), all of them reach inflateInternal with
 * R.layout.item_visit_type_date, and bind wraps a view already inflated from that layout.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemVisitTypeDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView date;

  protected ItemVisitTypeDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.date = date;
  }

  @NonNull
  public static ItemVisitTypeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitTypeDateBinding>inflateInternal(inflater, R.layout.item_visit_type_date, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVisitTypeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches and passes no parent, so the root is returned free of any
    // container.
    return ViewDataBinding.<ItemVisitTypeDateBinding>inflateInternal(inflater, R.layout.item_visit_type_date, null, false, component);
  }

  @NonNull
  public static ItemVisitTypeDateBinding bind(@NonNull View view) {
    // Looks up the views of an already inflated layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitTypeDateBinding)bind(component, view, R.layout.item_visit_type_date);
  }
}

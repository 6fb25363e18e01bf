/*
 * Wraps the fee item layout, whose single exposed view is a CustomEditTextExpand held in the final
 * fee field, set once by the protected constructor. Each inflate overload ends in inflateInternal
 * with R.layout.item_visit_type_fee, with or without a parent, and bind attaches to a view already
 * inflated from that layout; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated ones.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.CustomEditTextExpand;

public abstract class ItemVisitTypeFeeBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextExpand fee;

  protected ItemVisitTypeFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextExpand fee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fee = fee;
  }

  @NonNull
  public static ItemVisitTypeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent true adds the root to parent at once; with false the parent still
    // sets the root's layout params.
    return ViewDataBinding.<ItemVisitTypeFeeBinding>inflateInternal(inflater, R.layout.item_visit_type_fee, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVisitTypeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitTypeFeeBinding>inflateInternal(inflater, R.layout.item_visit_type_fee, null, false, component);
  }

  @NonNull
  public static ItemVisitTypeFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, which is built for the given layout id.
    return (ItemVisitTypeFeeBinding)bind(component, view, R.layout.item_visit_type_fee);
  }
}

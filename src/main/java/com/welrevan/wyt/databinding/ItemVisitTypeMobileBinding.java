/*
 * Provides the mobile item layout's one exposed view, a CustomEditTextExpand stored in the final
 * mobile field by the protected constructor. Inflating passes R.layout.item_visit_type_mobile to
 * inflateInternal, either under a parent or standalone, and bind wraps an already inflated root of
 * that layout; each overload that omits a component takes DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVisitTypeMobileBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextExpand mobile;

  protected ItemVisitTypeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextExpand mobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobile = mobile;
  }

  @NonNull
  public static ItemVisitTypeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Entry point with a parent: forwards the attach choice and the default component unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitTypeMobileBinding>inflateInternal(inflater, R.layout.item_visit_type_mobile, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVisitTypeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: no parent, never attached, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemVisitTypeMobileBinding>inflateInternal(inflater, R.layout.item_visit_type_mobile, null, false, component);
  }

  @NonNull
  public static ItemVisitTypeMobileBinding bind(@NonNull View view) {
    // Use this form for a view that was inflated from the mobile layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitTypeMobileBinding)bind(component, view, R.layout.item_visit_type_mobile);
  }
}

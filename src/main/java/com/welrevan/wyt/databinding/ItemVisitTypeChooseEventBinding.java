/*
 * Exposes the clear ImageView and the event TextView of the choose-event item layout as final
 * fields filled once by the protected constructor. All inflate and bind overloads are keyed to
 * R.layout.item_visit_type_choose_event; the short forms add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms that take an explicit component, which reach inflateInternal
 * or the base bind.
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

public abstract class ItemVisitTypeChooseEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView event;

  protected ItemVisitTypeChooseEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clear, TextView event) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.event = event;
  }

  @NonNull
  public static ItemVisitTypeChooseEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Entry point when a parent is at hand; attachToParent decides whether the inflated root is
    // added to it at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeChooseEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitTypeChooseEventBinding>inflateInternal(inflater, R.layout.item_visit_type_choose_event, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVisitTypeChooseEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeChooseEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitTypeChooseEventBinding>inflateInternal(inflater, R.layout.item_visit_type_choose_event, null, false, component);
  }

  @NonNull
  public static ItemVisitTypeChooseEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeChooseEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the cast narrows
    // its ViewDataBinding result to this type.
    return (ItemVisitTypeChooseEventBinding)bind(component, view, R.layout.item_visit_type_choose_event);
  }
}

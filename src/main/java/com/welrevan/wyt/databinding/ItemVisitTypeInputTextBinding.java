/*
 * Binding for the input-text item layout, exposing a TextView as inputTextNum and an EditText as
 * notes, both final and set by the protected constructor. Its members mirror
 * ItemVisitTypeAppendixInputTextBinding, differing only in the layout resource,
 * R.layout.item_visit_type_input_text, which every inflate and bind overload uses. Short overloads
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that call
 * inflateInternal or the base bind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemVisitTypeInputTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputTextNum;

  @NonNull
  public final EditText notes;

  protected ItemVisitTypeInputTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inputTextNum, EditText notes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTextNum = inputTextNum;
    this.notes = notes;
  }

  @NonNull
  public static ItemVisitTypeInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is given to the inflater regardless of attachToParent, so layout params come from
    // it; only true adds the root as a child.
    return ViewDataBinding.<ItemVisitTypeInputTextBinding>inflateInternal(inflater, R.layout.item_visit_type_input_text, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVisitTypeInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitTypeInputTextBinding>inflateInternal(inflater, R.layout.item_visit_type_input_text, null, false, component);
  }

  @NonNull
  public static ItemVisitTypeInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeInputTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the views of an existing layout root instead of inflating, and narrows the base
    // result to this type.
    return (ItemVisitTypeInputTextBinding)bind(component, view, R.layout.item_visit_type_input_text);
  }
}

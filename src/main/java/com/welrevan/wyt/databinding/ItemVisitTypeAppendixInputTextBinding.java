/*
 * Gives typed access to two views of the appendix input-text layout, a TextView held in
 * inputTextNum and an EditText held in notes. Every inflate overload ends in inflateInternal with
 * that layout's resource id, and bind wraps a view already inflated from it; overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent(). Both fields are final and set once
 * by the protected constructor, so a subclass must supply both views when it is built.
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

public abstract class ItemVisitTypeAppendixInputTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputTextNum;

  @NonNull
  public final EditText notes;

  protected ItemVisitTypeAppendixInputTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inputTextNum, EditText notes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTextNum = inputTextNum;
    this.notes = notes;
  }

  @NonNull
  public static ItemVisitTypeAppendixInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeAppendixInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, LayoutInflater uses the parent only to build the
    // root's layout params and does not add the root to it.
    return ViewDataBinding.<ItemVisitTypeAppendixInputTextBinding>inflateInternal(inflater, R.layout.item_visit_type_appendix_input_text, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVisitTypeAppendixInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeAppendixInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root gets no layout params from a container.
    return ViewDataBinding.<ItemVisitTypeAppendixInputTextBinding>inflateInternal(inflater, R.layout.item_visit_type_appendix_input_text, null, false, component);
  }

  @NonNull
  public static ItemVisitTypeAppendixInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeAppendixInputTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVisitTypeAppendixInputTextBinding)bind(component, view, R.layout.item_visit_type_appendix_input_text);
  }
}

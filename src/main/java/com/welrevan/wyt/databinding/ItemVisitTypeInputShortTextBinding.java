/*
 * Exposes the short-text input layout's views: a TextView in inputTextNum and a
 * CustomEditTextExpand in notes, the latter unlike the EditText that ItemVisitTypeInputTextBinding
 * holds under the same name. Both fields are final and filled by the protected constructor. Every
 * inflate and bind overload goes through R.layout.item_visit_type_input_short_text, and each one
 * that omits a component uses DataBindingUtil.getDefaultComponent() before reaching
 * inflateInternal or the base bind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.CustomEditTextExpand;

public abstract class ItemVisitTypeInputShortTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputTextNum;

  @NonNull
  public final CustomEditTextExpand notes;

  protected ItemVisitTypeInputShortTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inputTextNum, CustomEditTextExpand notes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTextNum = inputTextNum;
    this.notes = notes;
  }

  @NonNull
  public static ItemVisitTypeInputShortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component to the deprecated four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeInputShortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitTypeInputShortTextBinding>inflateInternal(inflater, R.layout.item_visit_type_input_short_text, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVisitTypeInputShortTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeInputShortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached and without container layout params.
    return ViewDataBinding.<ItemVisitTypeInputShortTextBinding>inflateInternal(inflater, R.layout.item_visit_type_input_short_text, null, false, component);
  }

  @NonNull
  public static ItemVisitTypeInputShortTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeInputShortTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind does not inflate; it builds the binding around the existing view tree for this layout
    // id.
    return (ItemVisitTypeInputShortTextBinding)bind(component, view, R.layout.item_visit_type_input_short_text);
  }
}

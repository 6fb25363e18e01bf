/*
 * Gives typed access to the two views of gxxt_item_cart_confirm_notes, the notes EditText and the
 * inputTextNum TextView, with no bindable variable. All inflate and bind overloads pass this
 * layout id to ViewDataBinding and cast the result. When no binding component is given, the
 * overload substitutes the default one. Whatever either view shows is written by the caller.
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

public abstract class GxxtItemCartConfirmNotesBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputTextNum;

  @NonNull
  public final EditText notes;

  /**
   * Both views arrive already found by the subclass; the fields are final, so a binding refers
   * only to the views of the one layout instance it was built for.
   */
  protected GxxtItemCartConfirmNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inputTextNum, EditText notes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTextNum = inputTextNum;
    this.notes = notes;
  }

  @NonNull
  public static GxxtItemCartConfirmNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtItemCartConfirmNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root layout attributes that need a parent's LayoutParams are ignored.
    return (GxxtItemCartConfirmNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gxxt_item_cart_confirm_notes, null, false, component);
  }

  @NonNull
  public static GxxtItemCartConfirmNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the real parent with attachToRoot false when a container will add the view itself
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtItemCartConfirmNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GxxtItemCartConfirmNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gxxt_item_cart_confirm_notes, root, attachToRoot, component);
  }

  public static GxxtItemCartConfirmNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemCartConfirmNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (GxxtItemCartConfirmNotesBinding)bind(component, view, R.layout.gxxt_item_cart_confirm_notes);
  }
}

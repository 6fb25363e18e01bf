/*
 * Declares the typed binding for the item_report_order_input_text layout and exposes its three
 * views, a count TextView, a notes EditText and a tag TextView, as final fields set once by the
 * constructor. The static inflate overloads all end in inflateInternal with this layout id, and
 * the bind overloads wrap a view that was already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the class only
 * hands out view references.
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

public abstract class ItemReportOrderInputTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputTextNum;

  @NonNull
  public final EditText notes;

  @NonNull
  public final TextView productInfoTag;

  /**
   * The local field count is passed up unchanged; the concrete subclass chooses it.
   */
  protected ItemReportOrderInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputTextNum, EditText notes, TextView productInfoTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTextNum = inputTextNum;
    this.notes = notes;
    this.productInfoTag = productInfoTag;
  }

  @NonNull
  public static ItemReportOrderInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportOrderInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the inflated view is wrapped in a binding of this type.
    return ViewDataBinding.<ItemReportOrderInputTextBinding>inflateInternal(inflater, R.layout.item_report_order_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportOrderInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportOrderInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view whose layout parameters come only
    // from the layout itself.
    return ViewDataBinding.<ItemReportOrderInputTextBinding>inflateInternal(inflater, R.layout.item_report_order_input_text, null, false, component);
  }

  public static ItemReportOrderInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportOrderInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_report_order_input_text layout.
    return (ItemReportOrderInputTextBinding)bind(component, view, R.layout.item_report_order_input_text);
  }
}

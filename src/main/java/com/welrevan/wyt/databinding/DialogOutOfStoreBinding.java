/*
 * Exposes the dialog_out_of_store layout's title and content texts, a negative control and a
 * positive text. A subclass passes these positionally to the protected constructor. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * dialog_out_of_store id, using DataBindingUtil's default component when none is given.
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

public abstract class DialogOutOfStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Declared as an ImageView despite its tv prefix, so TextView methods are not available on it
   * and casting it to TextView would fail.
   */
  @NonNull
  public final ImageView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  /**
   * The third argument must be the ImageView; content and title are both TextViews, so swapping
   * them compiles but exchanges the fields.
   */
  protected DialogOutOfStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView title, ImageView tvDialogNegative, TextView tvDialogPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
  }

  @NonNull
  public static DialogOutOfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutOfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOutOfStoreBinding>inflateInternal(inflater, R.layout.dialog_out_of_store, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOutOfStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutOfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOutOfStoreBinding>inflateInternal(inflater, R.layout.dialog_out_of_store, null, false, component);
  }

  public static DialogOutOfStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutOfStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_out_of_store, because the base bind
    // resolves the binding by that layout id.
    return (DialogOutOfStoreBinding)bind(component, view, R.layout.dialog_out_of_store);
  }
}

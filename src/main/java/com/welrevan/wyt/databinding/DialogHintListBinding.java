/*
 * Exposes the dialog_hint_list layout's RecyclerView and its three TextViews: title, cancel and
 * positive. A subclass passes these positionally to the protected constructor. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * dialog_hint_list id, using DataBindingUtil's default component when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;

public abstract class DialogHintListBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on the RecyclerView, so the caller must attach
   * them before any rows appear.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The three TextViews share one type, so getting their order wrong still compiles but swaps
   * which view each field names.
   */
  protected DialogHintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView tvDialogCancel, TextView tvDialogPositive,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogHintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHintListBinding>inflateInternal(inflater, R.layout.dialog_hint_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHintListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHintListBinding>inflateInternal(inflater, R.layout.dialog_hint_list, null, false, component);
  }

  public static DialogHintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHintListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_hint_list, because the base bind
    // resolves the binding by that layout id.
    return (DialogHintListBinding)bind(component, view, R.layout.dialog_hint_list);
  }
}

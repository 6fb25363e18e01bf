/*
 * Exposes the views of the dialog_order layout: title, price and tip texts, failure title and
 * reason texts, a loading ImageView, a LinearLayout of buttons, and three action TextViews. A
 * subclass resolves them from the inflated tree and passes them positionally to the protected
 * constructor. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the dialog_order id. DataBindingUtil's default component is used when the caller gives
 * none.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class DialogOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView failureReason;

  @NonNull
  public final TextView failureTitle;

  /**
   * ivLoading and llBtns are the only fields that are not TextViews, so text calls do not apply to
   * them.
   */
  @NonNull
  public final ImageView ivLoading;

  /**
   * Typed as a LinearLayout, so callers can work with it as a view group, for example to hide the
   * whole button row at once.
   */
  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogPrice;

  @NonNull
  public final TextView tvDialogTip;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Eight of the ten views are TextViews passed by position. A swap among them compiles cleanly
   * but binds, say, failureReason to the title view.
   */
  protected DialogOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView failureReason, TextView failureTitle, ImageView ivLoading, LinearLayout llBtns,
      TextView tvDialogNegative, TextView tvDialogNo, TextView tvDialogPositive,
      TextView tvDialogPrice, TextView tvDialogTip, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failureReason = failureReason;
    this.failureTitle = failureTitle;
    this.ivLoading = ivLoading;
    this.llBtns = llBtns;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogPrice = tvDialogPrice;
    this.tvDialogTip = tvDialogTip;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderBinding>inflateInternal(inflater, R.layout.dialog_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout params are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderBinding>inflateInternal(inflater, R.layout.dialog_order, null, false, component);
  }

  public static DialogOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_order, since the base bind looks the
    // binding up by that layout id.
    return (DialogOrderBinding)bind(component, view, R.layout.dialog_order);
  }
}

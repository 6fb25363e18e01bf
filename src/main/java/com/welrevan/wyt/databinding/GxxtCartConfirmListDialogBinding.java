/*
 * Holds typed references to five views of the gxxt_cart_confirm_list_dialog layout: a close image,
 * a ConstraintLayout, a RecyclerView and two text views. Static factories either inflate that
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout resource. Callers
 * then read the public final fields instead of looking views up by id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;

public abstract class GxxtCartConfirmListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView productsNum;

  @NonNull
  public final TextView titleLabel;

  /**
   * Only a subclass can build this, passing in views it has already located; the fields are final,
   * so each reference stays fixed for the life of the binding.
   */
  protected GxxtCartConfirmListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ConstraintLayout content, RecyclerView list, TextView productsNum,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.list = list;
    this.productsNum = productsNum;
    this.titleLabel = titleLabel;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() to the overload below; attachToRoot decides
   * whether the inflated root is added to root or only measured against it.
   */
  @NonNull
  public static GxxtCartConfirmListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtCartConfirmListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxxtCartConfirmListDialogBinding>inflateInternal(inflater, R.layout.gxxt_cart_confirm_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GxxtCartConfirmListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static GxxtCartConfirmListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxxtCartConfirmListDialogBinding>inflateInternal(inflater, R.layout.gxxt_cart_confirm_list_dialog, null, false, component);
  }

  /**
   * The view passed in should be the root of a gxxt_cart_confirm_list_dialog inflation, because
   * the overload below binds it against that layout id and casts the result to this type.
   */
  public static GxxtCartConfirmListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtCartConfirmListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GxxtCartConfirmListDialogBinding)bind(component, view, R.layout.gxxt_cart_confirm_list_dialog);
  }
}

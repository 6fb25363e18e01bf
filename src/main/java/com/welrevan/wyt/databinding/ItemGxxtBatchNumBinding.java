/*
 * Gives the item_gxxt_batch_num layout a binding with no variables that exposes its views as final
 * fields. It holds five label/value text-view pairs (numbered 1, 3, 4, 5 and 6), a bottom view and
 * the ConstraintLayout that contains them. The constructor takes the views in a fixed order, and
 * the concrete binding builds that order from its slot table. The static factories inflate the
 * layout or wrap an existing root, and the overloads without a component argument pass
 * DataBindingUtil's default component on.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemGxxtBatchNumBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View bottom;

  /**
   * Each labelN is paired with valueN for the same N, and the pairs skip number 2.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  /**
   * The layout's root, found in slot 0 by the concrete binding.
   */
  @NonNull
  public final ConstraintLayout storageAndSales;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  /**
   * The argument order must match the subclass's casts: bottom, the five labels, storageAndSales,
   * then the five values. Any mismatch hands a field the wrong view or fails the cast.
   */
  protected ItemGxxtBatchNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, TextView label1, TextView label3, TextView label4, TextView label5,
      TextView label6, ConstraintLayout storageAndSales, TextView value1, TextView value3,
      TextView value4, TextView value5, TextView value6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.label1 = label1;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.storageAndSales = storageAndSales;
    this.value1 = value1;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
  }

  /**
   * attachToRoot true adds the view to root, and root must then be non-null.
   */
  @NonNull
  public static ItemGxxtBatchNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGxxtBatchNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGxxtBatchNumBinding>inflateInternal(inflater, R.layout.item_gxxt_batch_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGxxtBatchNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGxxtBatchNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGxxtBatchNumBinding>inflateInternal(inflater, R.layout.item_gxxt_batch_num, null, false, component);
  }

  /**
   * The view passed in must be the root of an item_gxxt_batch_num inflation.
   */
  public static ItemGxxtBatchNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGxxtBatchNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGxxtBatchNumBinding)bind(component, view, R.layout.item_gxxt_batch_num);
  }
}

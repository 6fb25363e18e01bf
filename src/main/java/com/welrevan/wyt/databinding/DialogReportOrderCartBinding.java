/*
 * Holds the dialog_report_order_cart layout: a root ConstraintLayout, a price row with its
 * EditText and unit label, a count row with subtract and add views around its own EditText, title
 * and error texts, a divider and two action texts. It carries a single count row, where the
 * declaration-product binding has two. A subclass resolves every reference and passes it
 * positionally to the protected constructor. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the dialog_report_order_cart id, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class DialogReportOrderCartBinding extends ViewDataBinding {
  /**
   * add and subtract are plain Views, so only View-level calls such as click listeners apply
   * without a cast.
   */
  @NonNull
  public final View add;

  /**
   * Count input; etDialogPrice below is the price input in the separate price row.
   */
  @NonNull
  public final EditText etDialogCount;

  @NonNull
  public final EditText etDialogPrice;

  @NonNull
  public final LinearLayout llDialogCount;

  @NonNull
  public final LinearLayout llDialogPrice;

  /**
   * The root ConstraintLayout, taken by the subclass from slot 0 of the mapped view array.
   */
  @NonNull
  public final ConstraintLayout reportOrderPurchaseDialog;

  @NonNull
  public final View subtract;

  @NonNull
  public final TextView tvDialogError;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView unit;

  @NonNull
  public final View vLine;

  /**
   * Thirteen views arrive by position, and the order must match the subclass's super call. Several
   * share a type, such as the four TextViews, so a swap compiles but wires the wrong view.
   */
  protected DialogReportOrderCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View add, EditText etDialogCount, EditText etDialogPrice, LinearLayout llDialogCount,
      LinearLayout llDialogPrice, ConstraintLayout reportOrderPurchaseDialog, View subtract,
      TextView tvDialogError, TextView tvDialogNegative, TextView tvDialogPositive,
      TextView tvDialogTitle, TextView unit, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.etDialogCount = etDialogCount;
    this.etDialogPrice = etDialogPrice;
    this.llDialogCount = llDialogCount;
    this.llDialogPrice = llDialogPrice;
    this.reportOrderPurchaseDialog = reportOrderPurchaseDialog;
    this.subtract = subtract;
    this.tvDialogError = tvDialogError;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
    this.unit = unit;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogReportOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportOrderCartBinding>inflateInternal(inflater, R.layout.dialog_report_order_cart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout params are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReportOrderCartBinding>inflateInternal(inflater, R.layout.dialog_report_order_cart, null, false, component);
  }

  public static DialogReportOrderCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportOrderCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_report_order_cart, since the base
    // bind resolves the binding by that layout id.
    return (DialogReportOrderCartBinding)bind(component, view, R.layout.dialog_report_order_cart);
  }
}

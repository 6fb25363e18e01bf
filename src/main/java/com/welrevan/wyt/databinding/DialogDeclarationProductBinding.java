/*
 * Holds the dialog_declaration_product layout: a root ConstraintLayout, a price entry row, two
 * count rows, unit labels, title, tip and error texts, a divider and two action texts. Each row
 * has its own EditText, and each count row also has subtract and add views. A subclass resolves
 * every reference from the inflated tree and passes it positionally to the protected constructor.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * the dialog_declaration_product id, using DataBindingUtil's default component when none is given.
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

public abstract class DialogDeclarationProductBinding extends ViewDataBinding {
  @NonNull
  public final View add;

  /**
   * The fields ending in 2 belong to a second count row and parallel add, etDialogCount,
   * llDialogCount, subtract and unit; a change to one row usually needs the matching change in the
   * other.
   */
  @NonNull
  public final View add2;

  @NonNull
  public final EditText etDialogCount;

  @NonNull
  public final EditText etDialogCount2;

  @NonNull
  public final EditText etDialogPrice;

  @NonNull
  public final LinearLayout llDialogCount;

  @NonNull
  public final LinearLayout llDialogCount2;

  @NonNull
  public final LinearLayout llDialogPrice;

  @NonNull
  public final TextView price;

  /**
   * The root ConstraintLayout; the subclass takes it from slot 0 of the mapped view array.
   */
  @NonNull
  public final ConstraintLayout reportOrderPurchaseDialog;

  /**
   * Decrement partner of add in the first count row, also a plain View.
   */
  @NonNull
  public final View subtract;

  @NonNull
  public final View subtract2;

  @NonNull
  public final TextView tvDialogError;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final View vLine;

  /**
   * Views arrive in a fixed positional order that must match the subclass's super call. Swapping
   * two parameters of the same type, such as two TextViews, still compiles but wires the wrong
   * view to the field.
   */
  protected DialogDeclarationProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View add, View add2, EditText etDialogCount, EditText etDialogCount2,
      EditText etDialogPrice, LinearLayout llDialogCount, LinearLayout llDialogCount2,
      LinearLayout llDialogPrice, TextView price, ConstraintLayout reportOrderPurchaseDialog,
      View subtract, View subtract2, TextView tvDialogError, TextView tvDialogNegative,
      TextView tvDialogPositive, TextView tvDialogTips, TextView tvDialogTitle, TextView unit,
      TextView unit2, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.add2 = add2;
    this.etDialogCount = etDialogCount;
    this.etDialogCount2 = etDialogCount2;
    this.etDialogPrice = etDialogPrice;
    this.llDialogCount = llDialogCount;
    this.llDialogCount2 = llDialogCount2;
    this.llDialogPrice = llDialogPrice;
    this.price = price;
    this.reportOrderPurchaseDialog = reportOrderPurchaseDialog;
    this.subtract = subtract;
    this.subtract2 = subtract2;
    this.tvDialogError = tvDialogError;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTitle = tvDialogTitle;
    this.unit = unit;
    this.unit2 = unit2;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogDeclarationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeclarationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeclarationProductBinding>inflateInternal(inflater, R.layout.dialog_declaration_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeclarationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout params are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeclarationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeclarationProductBinding>inflateInternal(inflater, R.layout.dialog_declaration_product, null, false, component);
  }

  public static DialogDeclarationProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeclarationProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_declaration_product, since the base
    // bind resolves the binding by that layout id.
    return (DialogDeclarationProductBinding)bind(component, view, R.layout.dialog_declaration_product);
  }
}

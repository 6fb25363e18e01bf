/*
 * Gives typed access to the views of the gxxt_dialog_cart layout and carries one bindable
 * variable, a GXXTAddCartDialogFragment. The views cover a product header with picture, title,
 * property, price and package unit. They also cover rows of stock, sales and package text, a
 * customer account row, and editable price and count fields with add and subtract controls. A
 * bottom bar holds a total and a submit text view. A concrete subclass supplies every view through
 * the constructor and implements setFragment; the static factories resolve that subclass through
 * the data binding library for this one layout resource.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.fragment.GXXTAddCartDialogFragment;

public abstract class GxxtDialogCartBinding extends ViewDataBinding {
  /**
   * Typed only as View, like add, subtract and divider, so callers can set listeners or visibility
   * on it but cannot set its text through this field.
   */
  @NonNull
  public final View accountArea;

  @NonNull
  public final TextView accountCode;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final View add;

  @NonNull
  public final ConstraintLayout clProductDesc;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView customerLabel;

  @NonNull
  public final View divider;

  /**
   * Together with etDialogPrice, these are the only editable views in this binding; callers read
   * and write their text, and nothing in this class touches it.
   */
  @NonNull
  public final EditText etDialogCount;

  @NonNull
  public final EditText etDialogPrice;

  @NonNull
  public final ImageView iconAccountRight;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDialogCount;

  @NonNull
  public final LinearLayout llDialogPrice;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView packageBig;

  @NonNull
  public final TextView packageDesc;

  @NonNull
  public final TextView packageLabel;

  @NonNull
  public final TextView packageMiddle;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView productPackageUnit;

  /**
   * A Fresco SimpleDraweeView, so the product image is set through Fresco's image API rather than
   * as a plain drawable.
   */
  @NonNull
  public final SimpleDraweeView productPic;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productProperty;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView salesLabel;

  @NonNull
  public final TextView salesLastLastMonth;

  @NonNull
  public final TextView salesLastMonth;

  @NonNull
  public final TextView salesThisMonth;

  @NonNull
  public final TextView storageAvailable;

  @NonNull
  public final TextView storageIn;

  @NonNull
  public final TextView storageLabel;

  @NonNull
  public final TextView storageOnPassage;

  @NonNull
  public final TextView submit;

  @NonNull
  public final View subtract;

  @NonNull
  public final TextView totalPrice;

  @Bindable
  protected GXXTAddCartDialogFragment mFragment;

  /**
   * Views arrive in alphabetical order of their field names, not in layout order. Many share a
   * type, so a swapped argument still compiles but binds the wrong view. For example, the first
   * two TextViews are accountCode and then accountName.
   */
  protected GxxtDialogCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountArea, TextView accountCode, TextView accountName, View add,
      ConstraintLayout clProductDesc, ImageView close, TextView customerLabel, View divider,
      EditText etDialogCount, EditText etDialogPrice, ImageView iconAccountRight,
      LinearLayout line3, LinearLayout llBottom, LinearLayout llDialogCount,
      LinearLayout llDialogPrice, LinearLayout llInfo, TextView packageBig, TextView packageDesc,
      TextView packageLabel, TextView packageMiddle, TextView priceLabel,
      TextView productPackageUnit, SimpleDraweeView productPic, TextView productPrice,
      TextView productProperty, TextView productTitle, TextView salesLabel,
      TextView salesLastLastMonth, TextView salesLastMonth, TextView salesThisMonth,
      TextView storageAvailable, TextView storageIn, TextView storageLabel,
      TextView storageOnPassage, TextView submit, View subtract, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountArea = accountArea;
    this.accountCode = accountCode;
    this.accountName = accountName;
    this.add = add;
    this.clProductDesc = clProductDesc;
    this.close = close;
    this.customerLabel = customerLabel;
    this.divider = divider;
    this.etDialogCount = etDialogCount;
    this.etDialogPrice = etDialogPrice;
    this.iconAccountRight = iconAccountRight;
    this.line3 = line3;
    this.llBottom = llBottom;
    this.llDialogCount = llDialogCount;
    this.llDialogPrice = llDialogPrice;
    this.llInfo = llInfo;
    this.packageBig = packageBig;
    this.packageDesc = packageDesc;
    this.packageLabel = packageLabel;
    this.packageMiddle = packageMiddle;
    this.priceLabel = priceLabel;
    this.productPackageUnit = productPackageUnit;
    this.productPic = productPic;
    this.productPrice = productPrice;
    this.productProperty = productProperty;
    this.productTitle = productTitle;
    this.salesLabel = salesLabel;
    this.salesLastLastMonth = salesLastLastMonth;
    this.salesLastMonth = salesLastMonth;
    this.salesThisMonth = salesThisMonth;
    this.storageAvailable = storageAvailable;
    this.storageIn = storageIn;
    this.storageLabel = storageLabel;
    this.storageOnPassage = storageOnPassage;
    this.submit = submit;
    this.subtract = subtract;
    this.totalPrice = totalPrice;
  }

  /**
   * Left abstract so the concrete binding decides what storing the fragment involves; getFragment
   * below only returns the stored field.
   */
  public abstract void setFragment(@Nullable GXXTAddCartDialogFragment fragment);

  /**
   * Returns whatever setFragment last stored, or null if it was never called.
   */
  @Nullable
  public GXXTAddCartDialogFragment getFragment() {
    return mFragment;
  }

  /**
   * Passing the dialog's container as root with attachToRoot false lets LayoutInflater size the
   * root's layout params against that container without adding the view to it.
   */
  @NonNull
  public static GxxtDialogCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtDialogCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxxtDialogCartBinding>inflateInternal(inflater, R.layout.gxxt_dialog_cart, root, attachToRoot, component);
  }

  @NonNull
  public static GxxtDialogCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so parent-derived layout params are not applied and
   * the caller places the root view itself.
   */
  @NonNull
  @Deprecated
  public static GxxtDialogCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxxtDialogCartBinding>inflateInternal(inflater, R.layout.gxxt_dialog_cart, null, false, component);
  }

  /**
   * For a view already inflated from gxxt_dialog_cart; the overload below binds it with the
   * default component and casts the result to this type.
   */
  public static GxxtDialogCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtDialogCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (GxxtDialogCartBinding)bind(component, view, R.layout.gxxt_dialog_cart);
  }
}

/*
 * Holds typed references to every view of the item_select_customer layout, plus two bindable
 * variables: a customer bean and an int type. It also provides the static entry points that build
 * such a holder. The inflate overloads create the views through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. Both pass a binding component, which is the
 * default one unless one is given. The setters are abstract, so the subclass decides how a new
 * value reaches the views, while the getters only return the stored fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.widget.FlowLayout;

public abstract class ItemSelectCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final View addressLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView custName;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivOpenLabel;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llDistance;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout rightBtn;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPurchase2;

  @NonNull
  public final TextView tvPurchase3;

  @NonNull
  public final TextView tvPurchase4;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final TextView visitBtn;

  /**
   * Customer bean shown by this row. It stays null until a setter stores one, and getViewmodel
   * returns it as is.
   */
  @Bindable
  protected VisitCustomerResult.CustBean mViewmodel;

  /**
   * Int kept for the type variable. It starts at 0 and changes only through setType.
   */
  @Bindable
  protected int mType;

  /**
   * Receives views that the subclass has already located and fixes them in final fields for the
   * life of the binding. _localFieldCount goes to the superclass as the number of observable
   * fields it tracks.
   */
  protected ItemSelectCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, View addressLine, View bottomLine, TextView custName,
      FlowLayout flowLayout, ImageView ivBtnClose, ImageView ivOpenLabel, ImageView ivStar,
      View line, LinearLayout llBtn, LinearLayout llContent, ConstraintLayout llDistance,
      LinearLayout llPurchase, LinearLayout llStar, LinearLayout rightBtn, TextView tvBtn,
      TextView tvDistance, TextView tvPurchase2, TextView tvPurchase3, TextView tvPurchase4,
      TextView tvVisitCount, TextView visitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLine = addressLine;
    this.bottomLine = bottomLine;
    this.custName = custName;
    this.flowLayout = flowLayout;
    this.ivBtnClose = ivBtnClose;
    this.ivOpenLabel = ivOpenLabel;
    this.ivStar = ivStar;
    this.line = line;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.llDistance = llDistance;
    this.llPurchase = llPurchase;
    this.llStar = llStar;
    this.rightBtn = rightBtn;
    this.tvBtn = tvBtn;
    this.tvDistance = tvDistance;
    this.tvPurchase2 = tvPurchase2;
    this.tvPurchase3 = tvPurchase3;
    this.tvPurchase4 = tvPurchase4;
    this.tvVisitCount = tvVisitCount;
    this.visitBtn = visitBtn;
  }

  /**
   * Abstract so the concrete class can mark its state dirty and schedule a rebind in addition to
   * storing the value.
   */
  public abstract void setViewmodel(@Nullable VisitCustomerResult.CustBean Viewmodel);

  @Nullable
  public VisitCustomerResult.CustBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Same contract as setViewmodel, applied to the int type.
   */
  public abstract void setType(int Type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static ItemSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call and the four-argument form agree when no component
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ItemSelectCustomerBinding>inflateInternal(inflater, R.layout.item_select_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and no attach, as the next overload shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row view comes back detached and the caller must add it to a container.
    return ViewDataBinding.<ItemSelectCustomerBinding>inflateInternal(inflater, R.layout.item_select_customer, null, false, component);
  }

  public static ItemSelectCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build. The cast relies on the view
    // having been inflated from item_select_customer.
    return (ItemSelectCustomerBinding)bind(component, view, R.layout.item_select_customer);
  }
}

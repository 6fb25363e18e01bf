/*
 * Declares the view fields and entry points for one cart company row. The inflate overloads create
 * the row from the item_cart_company layout, bind wraps a view that is already inflated, and the
 * concrete subclass fills every final field through the constructor. A CartItemModel held in
 * mViewmodel is the row's single bound variable. setViewmodel is abstract so the subclass can both
 * store the model and schedule a rebind, while getViewmodel only reads the field back. Each
 * overload without a component argument passes DataBindingUtil's default component on to the
 * overload that takes one.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CartItemModel;

public abstract class ItemCartCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyEnableFlag;

  @NonNull
  public final TextView companyThirdCompanyName;

  @NonNull
  public final TextView companyUnableFlag;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final TextView itemCompanyProductNum;

  @NonNull
  public final ConstraintLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llItemCartCompany;

  @NonNull
  public final LinearLayout llProductNum;

  /**
   * The four SimpleDraweeView icons pair by number with the four medicineLl RelativeLayouts below.
   * In the subclass each icon comes from the slot right after its layout: layout 1 is slot 11 and
   * icon 1 is slot 12, up to layout 4 at slot 17 and icon 4 at slot 18.
   */
  @NonNull
  public final SimpleDraweeView medicineIcon1;

  @NonNull
  public final SimpleDraweeView medicineIcon2;

  @NonNull
  public final SimpleDraweeView medicineIcon3;

  @NonNull
  public final SimpleDraweeView medicineIcon4;

  @NonNull
  public final RelativeLayout medicineLl1;

  @NonNull
  public final RelativeLayout medicineLl2;

  @NonNull
  public final RelativeLayout medicineLl3;

  @NonNull
  public final RelativeLayout medicineLl4;

  @NonNull
  public final ImageView supplierEnableFlag;

  @NonNull
  public final LinearLayout supplierSelfCompanyLl;

  @NonNull
  public final TextView supplierThirdCompanyName;

  @NonNull
  public final TextView supplierUnableFlag;

  @Bindable
  protected CartItemModel mViewmodel;

  /**
   * Only stores the views it is given, in parameter order. Several parameters share a type, so a
   * caller that swaps two of them still compiles but wires the wrong view to a field.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ItemCartCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyEnableFlag, TextView companyThirdCompanyName, TextView companyUnableFlag,
      ImageView expandIcon, ImageView iconMore, TextView itemCompanyProductNum,
      ConstraintLayout llCompanyInfo, LinearLayout llItemCartCompany, LinearLayout llProductNum,
      SimpleDraweeView medicineIcon1, SimpleDraweeView medicineIcon2, SimpleDraweeView medicineIcon3,
      SimpleDraweeView medicineIcon4, RelativeLayout medicineLl1, RelativeLayout medicineLl2,
      RelativeLayout medicineLl3, RelativeLayout medicineLl4, ImageView supplierEnableFlag,
      LinearLayout supplierSelfCompanyLl, TextView supplierThirdCompanyName,
      TextView supplierUnableFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyEnableFlag = companyEnableFlag;
    this.companyThirdCompanyName = companyThirdCompanyName;
    this.companyUnableFlag = companyUnableFlag;
    this.expandIcon = expandIcon;
    this.iconMore = iconMore;
    this.itemCompanyProductNum = itemCompanyProductNum;
    this.llCompanyInfo = llCompanyInfo;
    this.llItemCartCompany = llItemCartCompany;
    this.llProductNum = llProductNum;
    this.medicineIcon1 = medicineIcon1;
    this.medicineIcon2 = medicineIcon2;
    this.medicineIcon3 = medicineIcon3;
    this.medicineIcon4 = medicineIcon4;
    this.medicineLl1 = medicineLl1;
    this.medicineLl2 = medicineLl2;
    this.medicineLl3 = medicineLl3;
    this.medicineLl4 = medicineLl4;
    this.supplierEnableFlag = supplierEnableFlag;
    this.supplierSelfCompanyLl = supplierSelfCompanyLl;
    this.supplierThirdCompanyName = supplierThirdCompanyName;
    this.supplierUnableFlag = supplierUnableFlag;
  }

  /**
   * Implementations must keep mViewmodel equal to the argument, because getViewmodel returns that
   * field directly. They must also schedule a rebind so the row's text follows the new model.
   */
  public abstract void setViewmodel(@Nullable CartItemModel Viewmodel);

  @Nullable
  public CartItemModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot follows LayoutInflater. When it is true the row is added to root; when it is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemCartCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_cart_company and returns the binding for its root,
    // typed as this class.
    return ViewDataBinding.<ItemCartCompanyBinding>inflateInternal(inflater, R.layout.item_cart_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemCartCompanyBinding>inflateInternal(inflater, R.layout.item_cart_company, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_cart_company, such as a recycled row. Nothing
   * is inflated here.
   */
  public static ItemCartCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so the library can pick the binding class that matches
    // item_cart_company.
    return (ItemCartCompanyBinding)bind(component, view, R.layout.item_cart_company);
  }
}

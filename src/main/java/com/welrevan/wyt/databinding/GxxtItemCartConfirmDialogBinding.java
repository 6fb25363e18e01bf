/*
 * Holds typed references to the ten views of gxxt_item_cart_confirm_dialog, with smContentView as
 * the root. No bindable variable is declared, so callers fill every view themselves through these
 * fields. Each static inflate or bind overload passes this layout id to ViewDataBinding and casts
 * the result. When no binding component is supplied, the overload uses the default one.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;

public abstract class GxxtItemCartConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView etProductPrice;

  @NonNull
  public final TextView etProductPriceUnit;

  @NonNull
  public final LinearLayout llProductPrice;

  @NonNull
  public final SimpleDraweeView medicineIcon;

  @NonNull
  public final TextView packageSpec;

  @NonNull
  public final TextView priceSum;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final TextView productProperty;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final LinearLayout smContentView;

  /**
   * Receives views the subclass already located; _localFieldCount passes through to
   * ViewDataBinding, and the subclass gives zero since it tracks no observable fields.
   */
  protected GxxtItemCartConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etProductPrice, TextView etProductPriceUnit,
      LinearLayout llProductPrice, SimpleDraweeView medicineIcon, TextView packageSpec,
      TextView priceSum, TextView productNum, TextView productProperty, TextView productTitle,
      LinearLayout smContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProductPrice = etProductPrice;
    this.etProductPriceUnit = etProductPriceUnit;
    this.llProductPrice = llProductPrice;
    this.medicineIcon = medicineIcon;
    this.packageSpec = packageSpec;
    this.priceSum = priceSum;
    this.productNum = productNum;
    this.productProperty = productProperty;
    this.productTitle = productTitle;
    this.smContentView = smContentView;
  }

  @NonNull
  public static GxxtItemCartConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, matching the deprecated overload with that
    // argument filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtItemCartConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so root layout attributes that need a parent's
    // LayoutParams are dropped.
    return (GxxtItemCartConfirmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gxxt_item_cart_confirm_dialog, null, false, component);
  }

  @NonNull
  public static GxxtItemCartConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent keeps the root's layout attributes, which the one-argument overload
    // loses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtItemCartConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot should be false when a list or dialog adds the view later, since a view that
    // already has a parent cannot be added again.
    return (GxxtItemCartConfirmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gxxt_item_cart_confirm_dialog, root, attachToRoot, component);
  }

  public static GxxtItemCartConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemCartConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view inflated elsewhere from this layout; the id lets the library choose the
    // matching subclass for the cast.
    return (GxxtItemCartConfirmDialogBinding)bind(component, view, R.layout.gxxt_item_cart_confirm_dialog);
  }
}

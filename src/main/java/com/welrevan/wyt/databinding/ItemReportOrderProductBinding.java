/*
 * Declares the typed binding for the item_report_order_product layout: twelve view references for
 * a product row (image, title, price animator, count and price editors, delete icon, divider) and
 * two bindable variables, a ShareReportOrderViewModel named vm and a
 * DeclarationProductResult.ProductBean named viewmodel. The setters are abstract so the concrete
 * binding decides how a change is recorded and when views are rebound, while the getters just
 * return the protected fields. The inflate and bind overloads resolve to this layout id and to the
 * default component when none is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel;

public abstract class ItemReportOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView complimentary;

  @NonNull
  public final View countAdd;

  @NonNull
  public final View countSubtract;

  @NonNull
  public final ImageView del;

  @NonNull
  public final LinearLayout editCount;

  @NonNull
  public final LinearLayout editPrice;

  @NonNull
  public final TextView etProductCount;

  @NonNull
  public final SimpleDraweeView llAvatar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ViewAnimator priceViewAnimator;

  @NonNull
  public final TextView productTitle;

  /**
   * Written by the subclass's setVm; getVm returns it as is.
   */
  @Bindable
  protected ShareReportOrderViewModel mVm;

  /**
   * The product row data; the subclass's setViewmodel stores it here before rebinding.
   */
  @Bindable
  protected DeclarationProductResult.ProductBean mViewmodel;

  /**
   * Each view reference is assigned once here and never reassigned, since the fields are final.
   */
  protected ItemReportOrderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView complimentary, View countAdd,
      View countSubtract, ImageView del, LinearLayout editCount, LinearLayout editPrice,
      TextView etProductCount, SimpleDraweeView llAvatar, LinearLayout llInfo,
      ViewAnimator priceViewAnimator, TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.complimentary = complimentary;
    this.countAdd = countAdd;
    this.countSubtract = countSubtract;
    this.del = del;
    this.editCount = editCount;
    this.editPrice = editPrice;
    this.etProductCount = etProductCount;
    this.llAvatar = llAvatar;
    this.llInfo = llInfo;
    this.priceViewAnimator = priceViewAnimator;
    this.productTitle = productTitle;
  }

  /**
   * Implementations receive the value that setVariable routes to vm.
   */
  public abstract void setVm(@Nullable ShareReportOrderViewModel vm);

  @Nullable
  public ShareReportOrderViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  /**
   * Implementations receive the value that setVariable routes to viewmodel.
   */
  public abstract void setViewmodel(@Nullable DeclarationProductResult.ProductBean viewmodel);

  @Nullable
  public DeclarationProductResult.ProductBean getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static ItemReportOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call matches the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemReportOrderProductBinding>inflateInternal(inflater, R.layout.item_report_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent.
    return ViewDataBinding.<ItemReportOrderProductBinding>inflateInternal(inflater, R.layout.item_report_order_product, null, false, component);
  }

  public static ItemReportOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_report_order_product layout.
    return (ItemReportOrderProductBinding)bind(component, view, R.layout.item_report_order_product);
  }
}

/*
 * Declares the typed view holder for the declaration product item, which exposes seven views as
 * final fields. These are an ImageView, a SimpleDraweeView, a LinearLayout, three TextViews and a
 * plain View, together with a bindable ProductBean in mViewmodel. The static inflate and bind
 * factories all resolve through ViewDataBinding to item_declaration_product. Subclasses supply
 * setViewmodel, and getViewmodel returns the bean last stored, or null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;

public abstract class ItemDeclarationProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as SimpleDraweeView even though the next field with the same prefix is a LinearLayout,
   * so rely on the declared type rather than the prefix.
   */
  @NonNull
  public final SimpleDraweeView llAvatar;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView productManufacture;

  @NonNull
  public final TextView productProdspecofocation;

  @NonNull
  public final TextView productTitle;

  /**
   * Typed as a plain View, so only generic View calls such as setVisibility are available without
   * a cast.
   */
  @NonNull
  public final View vSpace;

  /**
   * Written by the subclass's setViewmodel and returned directly by getViewmodel.
   */
  @Bindable
  protected DeclarationProductResult.ProductBean mViewmodel;

  /**
   * The arguments must arrive in this order. Three of them share the TextView type, so passing
   * them shuffled would assign views to the wrong fields without any error.
   */
  protected ItemDeclarationProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, SimpleDraweeView llAvatar, LinearLayout llPrice,
      TextView productManufacture, TextView productProdspecofocation, TextView productTitle,
      View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.llAvatar = llAvatar;
    this.llPrice = llPrice;
    this.productManufacture = productManufacture;
    this.productProdspecofocation = productProdspecofocation;
    this.productTitle = productTitle;
    this.vSpace = vSpace;
  }

  public abstract void setViewmodel(@Nullable DeclarationProductResult.ProductBean viewmodel);

  @Nullable
  public DeclarationProductResult.ProductBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemDeclarationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingUtil component so that every overload ends in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeclarationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_declaration_product under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemDeclarationProductBinding>inflateInternal(inflater, R.layout.item_declaration_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeclarationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeclarationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemDeclarationProductBinding>inflateInternal(inflater, R.layout.item_declaration_product, null, false, component);
  }

  public static ItemDeclarationProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeclarationProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_declaration_product and casts the result to this
    // type.
    return (ItemDeclarationProductBinding)bind(component, view, R.layout.item_declaration_product);
  }
}

/*
 * Gives typed access to the views of the item_gxxt_order_mer layout: a ConstraintLayout container,
 * a Fresco SimpleDraweeView and five TextViews. The inflate overloads build a new view tree from
 * the layout, while bind wraps a tree that already exists. Both go through ViewDataBinding, which
 * creates the concrete subclass for the layout id, and that subclass passes the located views to
 * the protected constructor. The overloads without a component delegate with DataBindingUtil's
 * default component.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;

public abstract class ItemGxxtOrderMerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMer;

  @NonNull
  public final SimpleDraweeView ivMer;

  @NonNull
  public final TextView tvMerAmount;

  @NonNull
  public final TextView tvMerDesc;

  @NonNull
  public final TextView tvMerPackage;

  @NonNull
  public final TextView tvMerPrice;

  @NonNull
  public final TextView tvMerTitle;

  /**
   * Each field is final and assigned only here, so a binding points at the same views for its
   * whole lifetime. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemGxxtOrderMerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMer, SimpleDraweeView ivMer, TextView tvMerAmount, TextView tvMerDesc,
      TextView tvMerPackage, TextView tvMerPrice, TextView tvMerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMer = clMer;
    this.ivMer = ivMer;
    this.tvMerAmount = tvMerAmount;
    this.tvMerDesc = tvMerDesc;
    this.tvMerPackage = tvMerPackage;
    this.tvMerPrice = tvMerPrice;
    this.tvMerTitle = tvMerTitle;
  }

  @NonNull
  public static ItemGxxtOrderMerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGxxtOrderMerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given with attachToRoot false, the inflater still uses root to build layout
    // params for the returned view but does not add the view to root.
    return ViewDataBinding.<ItemGxxtOrderMerBinding>inflateInternal(inflater, R.layout.item_gxxt_order_mer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGxxtOrderMerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGxxtOrderMerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params declared on the layout's root element are not
    // applied, and the caller must attach the returned view.
    return ViewDataBinding.<ItemGxxtOrderMerBinding>inflateInternal(inflater, R.layout.item_gxxt_order_mer, null, false, component);
  }

  public static ItemGxxtOrderMerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGxxtOrderMerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for view. The cast relies on view
    // being the root of item_gxxt_order_mer.
    return (ItemGxxtOrderMerBinding)bind(component, view, R.layout.item_gxxt_order_mer);
  }
}

/*
 * Declares the typed view holder for the declaration customer item, which exposes an ImageView and
 * four TextViews as final fields plus a bindable CustBean in mViewmodel. The static factories
 * inflate or bind item_declaration_cust through ViewDataBinding. Subclasses implement
 * setViewmodel, and getViewmodel returns the bean last stored, or null if none was set.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.DeclarationCustResult;

public abstract class ItemDeclarationCustBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConnact;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setViewmodel and read when the views are rebound. It is protected so
   * that the subclass can assign it.
   */
  @Bindable
  protected DeclarationCustResult.CustBean mViewmodel;

  /**
   * The parameter order is ivEdit, tvAddress, tvConnact, tvDistance, tvName. Four of these share
   * the TextView type, so a subclass passing them in another order would silently wire the fields
   * to the wrong views.
   */
  protected ItemDeclarationCustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, TextView tvAddress, TextView tvConnact, TextView tvDistance,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvConnact = tvConnact;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  public abstract void setViewmodel(@Nullable DeclarationCustResult.CustBean viewmodel);

  @Nullable
  public DeclarationCustResult.CustBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemDeclarationCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeclarationCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_declaration_cust under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ItemDeclarationCustBinding>inflateInternal(inflater, R.layout.item_declaration_cust, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeclarationCustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeclarationCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ItemDeclarationCustBinding>inflateInternal(inflater, R.layout.item_declaration_cust, null, false, component);
  }

  public static ItemDeclarationCustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeclarationCustBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of item_declaration_cust instead of inflating a new one.
    return (ItemDeclarationCustBinding)bind(component, view, R.layout.item_declaration_cust);
  }
}

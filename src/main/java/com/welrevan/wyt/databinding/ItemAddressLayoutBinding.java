/*
 * Declares the typed handle for the item_address_layout row, holding seven views and the bound
 * AddressBaen in mViewmodel. The views are the name, phone and address texts, the delete and
 * modify icons, the default-address layout and a ViewAnimator. The static inflate overloads end in
 * inflateInternal with that layout id, and those without a component use DataBindingUtil's
 * default. bind wraps an existing row view, and a subclass implements setViewmodel and decides
 * which views take data.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MyAddressResult;

public abstract class ItemAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView modifyIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ConstraintLayout setDefaultLayout;

  @NonNull
  public final ViewAnimator viewAnimator;

  @Bindable
  protected MyAddressResult.AddressDataBean.AddressBaen mViewmodel;

  protected ItemAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, ImageView deleteIv, ImageView modifyIv, TextView nameTv, TextView phoneTv,
      ConstraintLayout setDefaultLayout, ViewAnimator viewAnimator) {
    // Views are stored as given; the caller has already found them in the inflated row.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.deleteIv = deleteIv;
    this.modifyIv = modifyIv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.setDefaultLayout = setDefaultLayout;
    this.viewAnimator = viewAnimator;
  }

  public abstract void setViewmodel(@Nullable MyAddressResult.AddressDataBean.AddressBaen viewmodel);

  @Nullable
  public MyAddressResult.AddressDataBean.AddressBaen getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through; the overload without it supplies the
    // default one.
    return ViewDataBinding.<ItemAddressLayoutBinding>inflateInternal(inflater, R.layout.item_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<ItemAddressLayoutBinding>inflateInternal(inflater, R.layout.item_address_layout, null, false, component);
  }

  public static ItemAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view should be a root inflated from item_address_layout.
    return (ItemAddressLayoutBinding)bind(component, view, R.layout.item_address_layout);
  }
}

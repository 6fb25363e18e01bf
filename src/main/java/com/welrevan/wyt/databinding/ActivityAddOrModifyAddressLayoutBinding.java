/*
 * Gives typed access to the views of the add-or-modify-address screen and holds the view model
 * that fills them. The concrete subclass supplies the view-model setter. The static inflate and
 * bind overloads all resolve to the same layout resource. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the base bind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel;

public abstract class ActivityAddOrModifyAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressInfoEt;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final EditText addresseeEt;

  @NonNull
  public final TextView addresseeTv;

  @NonNull
  public final TextView locationInfoTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final View toolBar;

  /**
   * Read by getViewmodel and written only by the subclass's setViewmodel; it is null until a view
   * model is set.
   */
  @Bindable
  protected AddOrModifyAddressViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed
   * unchanged to ViewDataBinding; the views arrive already cast by the subclass, in this parameter
   * order.
   */
  protected ActivityAddOrModifyAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressInfoEt, TextView addressTv, EditText addresseeEt,
      TextView addresseeTv, TextView locationInfoTv, TextView locationTv, EditText phoneEt,
      TextView phoneTv, TextView saveTv, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoEt = addressInfoEt;
    this.addressTv = addressTv;
    this.addresseeEt = addresseeEt;
    this.addresseeTv = addresseeTv;
    this.locationInfoTv = locationInfoTv;
    this.locationTv = locationTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.saveTv = saveTv;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the model and may mark the bindings dirty, so that the screen re-reads
   * its fields on the next pass.
   */
  public abstract void setViewmodel(@Nullable AddOrModifyAddressViewModel viewmodel);

  @Nullable
  public AddOrModifyAddressViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAddOrModifyAddressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrModifyAddressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a window or container.
    return ViewDataBinding.<ActivityAddOrModifyAddressLayoutBinding>inflateInternal(inflater, R.layout.activity_add_or_modify_address_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityAddOrModifyAddressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrModifyAddressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityAddOrModifyAddressLayoutBinding>inflateInternal(inflater, R.layout.activity_add_or_modify_address_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityAddOrModifyAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrModifyAddressLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind returns a ViewDataBinding; the cast holds only when the view was inflated from
    // this same layout.
    return (ActivityAddOrModifyAddressLayoutBinding)bind(_bindingComponent, view, R.layout.activity_add_or_modify_address_layout);
  }
}

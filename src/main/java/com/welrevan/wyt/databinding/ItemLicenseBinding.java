/*
 * Declares the binding for the license list row, holding the licenseStatus text view and one
 * bindable record of type ExpriedLicenceListBean. Instances come from the static inflate and bind
 * factories, which go through ViewDataBinding with R.layout.item_license and the default component
 * unless one is given. setViewmodel, implemented by the concrete binding, stores the record and
 * schedules the rebind that writes its text into the row; getViewmodel returns the last record
 * set, or null.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CustMapCustDataResult;

public abstract class ItemLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView licenseStatus;

  /**
   * The record shown by this row; null until setViewmodel is called.
   */
  @Bindable
  protected CustMapCustDataResult.DataBean.ExpriedLicenceListBean mViewmodel;

  /**
   * licenseStatus is located by the subclass and passed in already cast.
   */
  protected ItemLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView licenseStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseStatus = licenseStatus;
  }

  /**
   * Implementations store the record and request a rebind; a null record makes the bound text
   * null.
   */
  public abstract void setViewmodel(
      @Nullable CustMapCustDataResult.DataBean.ExpriedLicenceListBean viewmodel);

  @Nullable
  public CustMapCustDataResult.DataBean.ExpriedLicenceListBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLicenseBinding>inflateInternal(inflater, R.layout.item_license, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and an explicit component, so no parent layout parameters apply.
   */
  @NonNull
  @Deprecated
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLicenseBinding>inflateInternal(inflater, R.layout.item_license, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_license with the default component; the cast in the
   * overload below requires that layout.
   */
  public static ItemLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLicenseBinding)bind(component, view, R.layout.item_license);
  }
}

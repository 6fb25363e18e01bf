/*
 * Exposes the views of the activity_cust_map_license layout as typed final fields and holds the
 * CustMapLicenseViewModel variable for it. Callers get an instance through the static inflate or
 * bind methods, each of which ends in a ViewDataBinding call tied to that one layout resource. The
 * concrete subclass fills the view fields through the protected constructor and implements
 * setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public abstract class ActivityCustMapLicenseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountTxt;

  @NonNull
  public final android.view.View branchDropDownView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.view.View vSpace;

  /**
   * Written by the subclass setViewmodel and returned as is by getViewmodel, so it is null until a
   * view model has been set.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.CustMapLicenseViewModel mViewmodel;

  protected ActivityCustMapLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accountTxt,
      android.view.View branchDropDownView,
      androidx.recyclerview.widget.RecyclerView list,
      android.view.View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTxt = accountTxt;
    this.branchDropDownView = branchDropDownView;
    this.list = list;
    this.vSpace = vSpace;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustMapLicenseViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.CustMapLicenseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCustMapLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default binding component from DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustMapLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustMapLicenseBinding>inflateInternal(inflater, R.layout.activity_cust_map_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustMapLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustMapLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any container and gets no layout params from a parent.
    return ViewDataBinding.<ActivityCustMapLicenseBinding>inflateInternal(inflater, R.layout.activity_cust_map_license, null, false, component);
  }

  public static ActivityCustMapLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustMapLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this layout's binding type, so the view must be the root of a tree
    // inflated from activity_cust_map_license.
    return (ActivityCustMapLicenseBinding)bind(component, view, R.layout.activity_cust_map_license);
  }
}

/*
 * Declares the binding type for the license search row. It exposes no views and holds a
 * LicenseListBean viewmodel for the concrete subclass to bind. Its static inflate and bind
 * factories all target the item_search_license layout. setViewmodel is abstract, so marking a
 * change and scheduling a rebind are left to the subclass.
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

public abstract class ItemSearchLicenseBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.welrevan.wyt.cgi.data.NecsssaryLicenseResult.DataBean.LicenseListBean mViewmodel;


  /**
   * Takes no view arguments; only the local field count is forwarded to ViewDataBinding.
   */
  protected ItemSearchLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.NecsssaryLicenseResult.DataBean.LicenseListBean Viewmodel);
  @Nullable
  public com.welrevan.wyt.cgi.data.NecsssaryLicenseResult.DataBean.LicenseListBean getViewmodel() {
    return mViewmodel;
  }
  @NonNull
  public static ItemSearchLicenseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchLicenseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemSearchLicenseBinding)inflateInternal(inflater, R.layout.item_search_license, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSearchLicenseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ItemSearchLicenseBinding)inflateInternal(inflater, R.layout.item_search_license, null, false, component);
  }
  @NonNull
  public static ItemSearchLicenseBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchLicenseBinding bind(@NonNull View view, @Nullable Object component) {
      // Casts the binding that the lookup returns for item_search_license to this type.
      return (ItemSearchLicenseBinding)bind(component, view, R.layout.item_search_license);
  }
}

/*
 * Abstract binding for the third-address row layout. No views are mapped by id, so it exposes no
 * view fields and keeps only the @Bindable AddressObject in mViewmodel. The static inflate and
 * bind overloads route to ViewDataBinding with R.layout.item_third_address. The non-deprecated
 * ones pass DataBindingUtil's default component.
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

public abstract class ItemThirdAddressBinding extends ViewDataBinding {
  @Bindable
  protected com.welrevan.wyt.cgi.data.OrderCheckResult.DataBean.AddressObject mViewmodel;

  /**
   * The constructor takes only the root and the local field count, since there are no id views to
   * pass.
   */
  protected ItemThirdAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.OrderCheckResult.DataBean.AddressObject viewmodel);

  @Nullable
  public com.welrevan.wyt.cgi.data.OrderCheckResult.DataBean.AddressObject getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemThirdAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemThirdAddressBinding>inflateInternal(inflater, R.layout.item_third_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdAddressBinding>inflateInternal(inflater, R.layout.item_third_address, null, false, component);
  }

  public static ItemThirdAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for item_third_address.
    return (ItemThirdAddressBinding)bind(component, view, R.layout.item_third_address);
  }
}

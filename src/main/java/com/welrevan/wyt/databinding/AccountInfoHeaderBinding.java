/*
 * Declares the typed binding for the account_info_header layout, holding one bindable
 * AccountDetailBean. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, and the subclass supplies setViewmodel and the view updates.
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
import com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean;

public abstract class AccountInfoHeaderBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewmodel; getViewmodel returns it as is and is null
   * until one is set.
   */
  @Bindable
  protected AccountDetailBean mViewmodel;

  protected AccountInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable AccountDetailBean viewmodel);

  @Nullable
  public AccountDetailBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is added
   * to root.
   */
  @NonNull
  public static AccountInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountInfoHeaderBinding>inflateInternal(inflater, R.layout.account_info_header, root, attachToRoot, component);
  }

  /**
   * Passes null as parent and false for attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static AccountInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountInfoHeaderBinding>inflateInternal(inflater, R.layout.account_info_header, null, false, component);
  }

  /**
   * Binds a view already inflated from account_info_header; the cast in the two-argument bind
   * holds only for a view from that layout.
   */
  @NonNull
  public static AccountInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountInfoHeaderBinding)bind(component, view, R.layout.account_info_header);
  }
}

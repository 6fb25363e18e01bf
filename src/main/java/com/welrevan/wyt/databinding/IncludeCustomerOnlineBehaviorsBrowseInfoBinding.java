/*
 * Declares the typed binding for the include_customer_online_behaviors_browse_info layout. It
 * holds one nullable browse-info record as its bindable variable and offers static inflate and
 * bind factories typed to this class. Applying the record is left abstract to a subclass, and
 * getViewmodel only returns what was last set.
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
import com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult;

public abstract class IncludeCustomerOnlineBehaviorsBrowseInfoBinding extends ViewDataBinding {
  /**
   * Written only through setViewmodel; null means no record.
   */
  @Bindable
  protected CustomerOnlineBehaviorsResult.CustBrowseInfo mViewmodel;

  protected IncludeCustomerOnlineBehaviorsBrowseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable CustomerOnlineBehaviorsResult.CustBrowseInfo viewmodel);

  @Nullable
  public CustomerOnlineBehaviorsResult.CustBrowseInfo getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow the usual LayoutInflater
   * rules.
   */
  @NonNull
  public static IncludeCustomerOnlineBehaviorsBrowseInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCustomerOnlineBehaviorsBrowseInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCustomerOnlineBehaviorsBrowseInfoBinding>inflateInternal(inflater, R.layout.include_customer_online_behaviors_browse_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCustomerOnlineBehaviorsBrowseInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated unattached and gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static IncludeCustomerOnlineBehaviorsBrowseInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCustomerOnlineBehaviorsBrowseInfoBinding>inflateInternal(inflater, R.layout.include_customer_online_behaviors_browse_info, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static IncludeCustomerOnlineBehaviorsBrowseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCustomerOnlineBehaviorsBrowseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view really came from this layout.
    return (IncludeCustomerOnlineBehaviorsBrowseInfoBinding)bind(component, view, R.layout.include_customer_online_behaviors_browse_info);
  }
}

/*
 * Declares the binding for item_man_info, which has no view fields and one bindable ListBean from
 * the man info result. Callers create it through inflate or bind and assign the item with
 * setViewmodel, which a concrete subclass implements. getViewmodel returns the last value set, or
 * null before any call. Every factory resolves the layout through the data binding library using
 * R.layout.item_man_info.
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
import com.welrevan.wyt.cgi.data.ManInfoResult;

public abstract class ItemManInfoBinding extends ViewDataBinding {
  @Bindable
  protected ManInfoResult.DataBean.ListBean mViewmodel;

  /**
   * No views are passed up because none are exposed as fields.
   */
  protected ItemManInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ManInfoResult.DataBean.ListBean viewmodel);

  @Nullable
  public ManInfoResult.DataBean.ListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemManInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the root to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<ItemManInfoBinding>inflateInternal(inflater, R.layout.item_man_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<ItemManInfoBinding>inflateInternal(inflater, R.layout.item_man_info, null, false, component);
  }

  public static ItemManInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree and casts the library's result to this type.
    return (ItemManInfoBinding)bind(component, view, R.layout.item_man_info);
  }
}

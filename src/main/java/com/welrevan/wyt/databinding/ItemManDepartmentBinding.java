/*
 * Declares the binding for item_man_department, which has no view fields and one bindable ListBean
 * from the department result. Callers create it through inflate or bind and assign the item with
 * setViewmodel, which the concrete binding implements by showing ExecutivedeptNameUi. getViewmodel
 * returns whatever was last set.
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
import com.welrevan.wyt.cgi.data.DepartmentResult;

public abstract class ItemManDepartmentBinding extends ViewDataBinding {
  @Bindable
  protected DepartmentResult.DataBean.ListBean mViewmodel;

  /**
   * Passes no views to the base class because none are exposed as fields.
   */
  protected ItemManDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and leaves the bound text empty.
   */
  public abstract void setViewmodel(@Nullable DepartmentResult.DataBean.ListBean viewmodel);

  @Nullable
  public DepartmentResult.DataBean.ListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemManDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves item_man_department through the library, which returns the concrete binding.
    return ViewDataBinding.<ItemManDepartmentBinding>inflateInternal(inflater, R.layout.item_man_department, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemManDepartmentBinding>inflateInternal(inflater, R.layout.item_man_department, null, false, component);
  }

  public static ItemManDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated earlier instead of inflating a new one.
    return (ItemManDepartmentBinding)bind(component, view, R.layout.item_man_department);
  }
}

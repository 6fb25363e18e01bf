/*
 * Ties the department or enterprise setting layout to five typed view references and a slot for
 * its view model. Each static inflate or bind overload resolves to ViewDataBinding using one
 * layout resource. The concrete subclass that this builds hands in the views it found, and the
 * constructor stores them in final fields. The model reference is only held in mViewmodel here;
 * what setting it triggers is left to the subclass.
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

public abstract class ActivityDepartmentOrEnterpriseSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView del;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  /**
   * This is the child view whose id is root, not the binding's own root view, which reaches the
   * constructor separately as _root.
   */
  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final android.widget.TextView submit;

  /**
   * Holds the model for the layout's viewmodel variable; it is null before the first setViewmodel
   * call.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.EnterpriseOrDepartmentSettingModel mViewmodel;

  /**
   * The view arguments arrive in the subclass's slot order, del through submit, after it has
   * looked each one up by id.
   */
  protected ActivityDepartmentOrEnterpriseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView del,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout root,
      android.widget.TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.list = list;
    this.llBottom = llBottom;
    this.root = root;
    this.submit = submit;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.EnterpriseOrDepartmentSettingModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.EnterpriseOrDepartmentSettingModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDepartmentOrEnterpriseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentOrEnterpriseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartmentOrEnterpriseSettingBinding>inflateInternal(inflater, R.layout.activity_department_or_enterprise_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartmentOrEnterpriseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentOrEnterpriseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartmentOrEnterpriseSettingBinding>inflateInternal(inflater, R.layout.activity_department_or_enterprise_setting, null, false, component);
  }

  /**
   * Binds an already inflated tree of this layout instead of creating one, using the default
   * component.
   */
  public static ActivityDepartmentOrEnterpriseSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartmentOrEnterpriseSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepartmentOrEnterpriseSettingBinding)bind(component, view, R.layout.activity_department_or_enterprise_setting);
  }
}

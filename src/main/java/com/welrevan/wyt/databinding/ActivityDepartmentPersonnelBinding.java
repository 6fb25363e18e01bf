/*
 * Ties the department personnel layout to its list and its refresh container, plus a view model
 * slot. All static inflate and bind overloads reach ViewDataBinding with the same layout resource.
 * That produces the concrete subclass, which passes in the views it found and stores them here as
 * final fields. mViewmodel holds the model, and setViewmodel is left for the subclass to define.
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

public abstract class ActivityDepartmentPersonnelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Typed as the SmartRefreshLayout class, so pull-to-refresh setup can be done on it directly
   * without a cast.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Reference read by getViewmodel; null until setViewmodel runs.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.DepartmentPersonnelViewModel mViewmodel;

  /**
   * The subclass calls this after looking up both views in the inflated tree, in slot order list
   * then refreshLayout.
   */
  protected ActivityDepartmentPersonnelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.DepartmentPersonnelViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.DepartmentPersonnelViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDepartmentPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartmentPersonnelBinding>inflateInternal(inflater, R.layout.activity_department_personnel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartmentPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartmentPersonnelBinding>inflateInternal(inflater, R.layout.activity_department_personnel, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from this layout, under the default component.
   */
  public static ActivityDepartmentPersonnelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartmentPersonnelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepartmentPersonnelBinding)bind(component, view, R.layout.activity_department_personnel);
  }
}

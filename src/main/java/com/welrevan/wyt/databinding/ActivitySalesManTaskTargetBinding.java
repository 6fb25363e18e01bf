/*
 * Declares the binding type for the task-target layout, holding the view-model slot that a
 * concrete binding fills through setViewmodel. The static factories either inflate the layout or
 * attach to a view already inflated from it. The shorter forms pass the library's default
 * component and delegate to the forms that take one, so every path ends in inflateInternal or the
 * library's bind with the same layout id.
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

public abstract class ActivitySalesManTaskTargetBinding extends ViewDataBinding {
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.SalesManTaskTargetViewModel mViewmodel;

  protected ActivitySalesManTaskTargetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesManTaskTargetViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.SalesManTaskTargetViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySalesManTaskTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesManTaskTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only lends layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ActivitySalesManTaskTargetBinding>inflateInternal(inflater, R.layout.activity_sales_man_task_target, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesManTaskTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesManTaskTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated tree comes back detached and without layout parameters
    // from a container.
    return ViewDataBinding.<ActivitySalesManTaskTargetBinding>inflateInternal(inflater, R.layout.activity_sales_man_task_target, null, false, component);
  }

  public static ActivitySalesManTaskTargetBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesManTaskTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySalesManTaskTargetBinding)bind(component, view, R.layout.activity_sales_man_task_target);
  }
}

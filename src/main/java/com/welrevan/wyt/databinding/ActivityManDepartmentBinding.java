/*
 * Declares the typed handle for the activity_man_department layout, exposing its search input and
 * list as public fields. It also holds a bindable ManDepartmentViewModel whose setter a subclass
 * must supply. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads that take no component pass DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ManDepartmentViewModel;

public abstract class ActivityManDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText input;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected ManDepartmentViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks; the views are
   * handed in already cast by that subclass.
   */
  protected ActivityManDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText input, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable ManDepartmentViewModel Viewmodel);

  @Nullable
  public ManDepartmentViewModel getViewmodel() {
    // Null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityManDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so any binding component installed app-wide is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityManDepartmentBinding>inflateInternal(inflater, R.layout.activity_man_department, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result is not attached, and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityManDepartmentBinding>inflateInternal(inflater, R.layout.activity_man_department, null, false, component);
  }

  public static ActivityManDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating, and casts the result to this type.
    return (ActivityManDepartmentBinding)bind(component, view, R.layout.activity_man_department);
  }
}

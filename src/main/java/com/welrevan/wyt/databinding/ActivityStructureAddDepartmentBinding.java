/*
 * Declares the binding type for the activity_structure_add_department layout. It exposes the
 * area-choice TextView and its LinearLayout wrapper, the department name EditText, an ImageView
 * and a bottom LinearLayout, and it holds the StructureAddDepartmentViewModel. Static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and cast to this type. Overloads without a component pass DataBindingUtil's default.
 * setViewmodel is left to a subclass, which also drives the text and click bindings.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.StructureAddDepartmentViewModel;

/**
 * 添加部门
 */
public abstract class ActivityStructureAddDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseAreaTv;

  @NonNull
  public final LinearLayout chooseAreaWrap;

  @NonNull
  public final EditText etDepartmentName;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Written only through a subclass's setViewmodel; null until then.
   */
  @Bindable
  protected StructureAddDepartmentViewModel mViewmodel;

  /**
   * The view fields are final and are assigned once here, from views the subclass has already
   * located.
   */
  protected ActivityStructureAddDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseAreaTv, LinearLayout chooseAreaWrap,
      EditText etDepartmentName, ImageView imageView20, LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAreaTv = chooseAreaTv;
    this.chooseAreaWrap = chooseAreaWrap;
    this.etDepartmentName = etDepartmentName;
    this.imageView20 = imageView20;
    this.llBottom = llBottom;
  }

  public abstract void setViewmodel(@Nullable StructureAddDepartmentViewModel viewmodel);

  @Nullable
  public StructureAddDepartmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStructureAddDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @NonNull
  @Deprecated
  public static ActivityStructureAddDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStructureAddDepartmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_structure_add_department, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStructureAddDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} */
  @NonNull
  @Deprecated
  public static ActivityStructureAddDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller must add the returned root.
    return (ActivityStructureAddDepartmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_structure_add_department, null, false, component);
  }

  public static ActivityStructureAddDepartmentBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_structure_add_department.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} */
  @Deprecated
  public static ActivityStructureAddDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStructureAddDepartmentBinding)bind(component, view, R.layout.activity_structure_add_department);
  }
}

/*
 * Ties the department choice layout to typed view references and a view model slot. Every static
 * inflate or bind call ends in ViewDataBinding with the same layout resource. That call builds the
 * concrete subclass, which passes the ComposeView and RecyclerView it finds into the constructor
 * here, where they stay fixed for the binding's life. The view model reference is held in
 * mViewmodel, and the subclass decides what storing it does.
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

public abstract class ActivityDepartmentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Marked Bindable so the layout can refer to it as a variable; it stays null until setViewmodel
   * stores a model.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.DepartmentChoiceViewModel mViewmodel;

  /**
   * The subclass looks both views up in the inflated tree before calling here, and it also
   * supplies the local field count.
   */
  protected ActivityDepartmentChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.DepartmentChoiceViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.DepartmentChoiceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDepartmentChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartmentChoiceBinding>inflateInternal(inflater, R.layout.activity_department_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartmentChoiceBinding>inflateInternal(inflater, R.layout.activity_department_choice, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static ActivityDepartmentChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartmentChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepartmentChoiceBinding)bind(component, view, R.layout.activity_department_choice);
  }
}

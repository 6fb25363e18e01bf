/*
 * Declares the view handles and the view-model slot for the activity_branch_org_doc_list layout, a
 * CheckBox and a RecyclerView, plus static factories that create the binding. inflate builds a new
 * view hierarchy from the layout through ViewDataBinding.inflateInternal, and bind wraps one that
 * already exists. The overloads without a component use DataBindingUtil's default. Subclasses pass
 * the located views to the constructor and implement setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.BranchOrgDocViewModel;

public abstract class ActivityBranchOrgDocListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final RecyclerView list;

  /**
   * Read through getViewmodel; only subclasses write it, through setViewmodel.
   */
  @Bindable
  protected BranchOrgDocViewModel mViewmodel;

  protected ActivityBranchOrgDocListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.list = list;
  }

  @Nullable
  public BranchOrgDocViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable BranchOrgDocViewModel mViewmodel);

  @NonNull
  public static ActivityBranchOrgDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchOrgDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBranchOrgDocListBinding>inflateInternal(inflater, R.layout.activity_branch_org_doc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBranchOrgDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchOrgDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBranchOrgDocListBinding>inflateInternal(inflater, R.layout.activity_branch_org_doc_list, null, false, component);
  }

  public static ActivityBranchOrgDocListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBranchOrgDocListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must carry the
    // activity_branch_org_doc_list layout.
    return (ActivityBranchOrgDocListBinding)bind(component, view, R.layout.activity_branch_org_doc_list);
  }
}

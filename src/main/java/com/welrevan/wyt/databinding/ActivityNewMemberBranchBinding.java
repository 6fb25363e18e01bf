/*
 * Typed handle for the new-member-branch layout that exposes only the RecyclerView as a public
 * field, together with the view model variable and static factories. The other views of the layout
 * stay private to the concrete binding, which drives them from the view model. Each factory
 * resolves to ViewDataBinding's inflateInternal or bind with R.layout.activity_new_member_branch
 * and either the caller's component or DataBindingUtil's default one.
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

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.NewMemberBranchViewModel;

public abstract class ActivityNewMemberBranchBinding extends ViewDataBinding {
  /**
   * The only view published here; no binding expression in the concrete class touches it.
   */
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected NewMemberBranchViewModel mViewmodel;

  /**
   * _localFieldCount comes from the subclass and sets how many observable slots it may register.
   */
  protected ActivityNewMemberBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * The concrete class both stores the model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable NewMemberBranchViewModel viewmodel);

  @Nullable
  public NewMemberBranchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityNewMemberBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMemberBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMemberBranchBinding>inflateInternal(inflater, R.layout.activity_new_member_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMemberBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMemberBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMemberBranchBinding>inflateInternal(inflater, R.layout.activity_new_member_branch, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityNewMemberBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMemberBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewMemberBranchBinding)bind(component, view, R.layout.activity_new_member_branch);
  }
}

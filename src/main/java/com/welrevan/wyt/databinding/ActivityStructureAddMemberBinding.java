/*
 * Declares the binding type for the activity_structure_add_member layout: it exposes three
 * TextViews, tv1, tv2 and tvAddSubordinate, and holds the StructureAddMemberViewModel. Each static
 * inflate or bind factory passes this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result to this type. Overloads without a component use
 * DataBindingUtil's default. A subclass must implement setViewmodel, through which mViewmodel is
 * stored.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.StructureAddMemberViewModel;

/**
 * 添加成员
 */
public abstract class ActivityStructureAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddSubordinate;

  /**
   * Null until setViewmodel is called; getViewmodel returns it unchanged.
   */
  @Bindable
  protected StructureAddMemberViewModel mViewmodel;

  protected ActivityStructureAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv1, TextView tv2, TextView tvAddSubordinate) {
    // _localFieldCount sizes the set of observable slots ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddSubordinate = tvAddSubordinate;
  }

  public abstract void setViewmodel(@Nullable StructureAddMemberViewModel viewmodel);

  @Nullable
  public StructureAddMemberViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStructureAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @NonNull
  @Deprecated
  public static ActivityStructureAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStructureAddMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_structure_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStructureAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} */
  @NonNull
  @Deprecated
  public static ActivityStructureAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root.
    return (ActivityStructureAddMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_structure_add_member, null, false, component);
  }

  public static ActivityStructureAddMemberBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_structure_add_member.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} */
  @Deprecated
  public static ActivityStructureAddMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStructureAddMemberBinding)bind(component, view, R.layout.activity_structure_add_member);
  }
}

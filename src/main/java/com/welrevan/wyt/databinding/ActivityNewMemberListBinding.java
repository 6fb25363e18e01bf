/*
 * Typed handle for the new-member-list layout that exposes a RecyclerView and a
 * SmartRefreshLayout, plus a nullable view model slot and static factories. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_new_member_list; bind wraps a view
 * already inflated from that layout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.NewMemberListViewModel;

public abstract class ActivityNewMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Refresh container, published for direct use since the concrete binding sets nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected NewMemberListViewModel mViewmodel;

  /**
   * View arguments arrive from the subclass in this order, list first and refreshLayout second.
   */
  protected ActivityNewMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the concrete class, which only stores the reference.
   */
  public abstract void setViewmodel(@Nullable NewMemberListViewModel viewmodel);

  @Nullable
  public NewMemberListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityNewMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMemberListBinding>inflateInternal(inflater, R.layout.activity_new_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMemberListBinding>inflateInternal(inflater, R.layout.activity_new_member_list, null, false, component);
  }

  public static ActivityNewMemberListBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewMemberListBinding)bind(component, view, R.layout.activity_new_member_list);
  }
}

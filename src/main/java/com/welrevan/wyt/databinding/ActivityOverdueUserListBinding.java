/*
 * Declares the binding for the overdue user list layout. It exposes the RecyclerView and
 * SmartRefreshLayout from that layout and holds the viewmodel variable. Its static factories
 * either inflate R.layout.activity_overdue_user_list or bind a view that is already inflated. The
 * concrete subclass supplies setViewmodel.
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
import com.welrevan.wyt.mvvm.vm.list.OverdueUserListViewModel;

public abstract class ActivityOverdueUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected OverdueUserListViewModel mViewmodel;

  /**
   * The subclass passes in views it has already located in the layout; the fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected ActivityOverdueUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the model in mViewmodel; getViewmodel reads it back and returns null until
   * a model is set.
   */
  public abstract void setViewmodel(@Nullable OverdueUserListViewModel viewmodel);

  @Nullable
  public OverdueUserListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOverdueUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverdueUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverdueUserListBinding>inflateInternal(inflater, R.layout.activity_overdue_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverdueUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverdueUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityOverdueUserListBinding>inflateInternal(inflater, R.layout.activity_overdue_user_list, null, false, component);
  }

  public static ActivityOverdueUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverdueUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view really came from
    // activity_overdue_user_list.
    return (ActivityOverdueUserListBinding)bind(component, view, R.layout.activity_overdue_user_list);
  }
}

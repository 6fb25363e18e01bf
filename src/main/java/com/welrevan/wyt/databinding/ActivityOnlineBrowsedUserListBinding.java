/*
 * Gives typed access to the online-browsed-user-list screen layout: its RecyclerView, its
 * SmartRefreshLayout and an optional view model reference. Callers obtain an instance only through
 * the static inflate or bind methods, which all end in the ViewDataBinding helpers with
 * R.layout.activity_online_browsed_user_list, and then hand it a view model through setViewmodel,
 * which a subclass implements.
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
import com.welrevan.wyt.mvvm.vm.list.OnlineBrowsedUserListViewModel;

public abstract class ActivityOnlineBrowsedUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected OnlineBrowsedUserListViewModel mViewmodel;

  /**
   * The subclass looks up both views before calling this; _localFieldCount tells the base class
   * how many observable slots it must track.
   */
  protected ActivityOnlineBrowsedUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the concrete class decides whether assigning a view model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable OnlineBrowsedUserListViewModel viewmodel);

  @Nullable
  public OnlineBrowsedUserListViewModel getViewmodel() {
    // Returns the last value passed to setViewmodel, or null if none has been set yet.
    return mViewmodel;
  }

  @NonNull
  public static ActivityOnlineBrowsedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which can be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineBrowsedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root the
    // parent's layout params are not applied.
    return ViewDataBinding.<ActivityOnlineBrowsedUserListBinding>inflateInternal(inflater, R.layout.activity_online_browsed_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineBrowsedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineBrowsedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityOnlineBrowsedUserListBinding>inflateInternal(inflater, R.layout.activity_online_browsed_user_list, null, false, component);
  }

  public static ActivityOnlineBrowsedUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineBrowsedUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base helper which binding to build for the view; the result is cast
    // back to this type.
    return (ActivityOnlineBrowsedUserListBinding)bind(component, view, R.layout.activity_online_browsed_user_list);
  }
}

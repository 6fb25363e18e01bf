/*
 * Declares the typed view holder for the activity_visit_msg_list layout, exposing a RecyclerView
 * and a SmartRefreshLayout as final fields alongside a view-model slot. The static inflate and
 * bind overloads all resolve to ViewDataBinding with this layout resource, and a concrete subclass
 * supplies setViewmodel and the rebinding logic.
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
import com.welrevan.wyt.mvvm.vm.list.VisitMsgListViewModel;

public abstract class ActivityVisitMsgListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the last model passed to setViewmodel; getViewmodel returns it, and it stays null until
   * a setter runs.
   */
  @Bindable
  protected VisitMsgListViewModel mViewmodel;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields tracked and goes straight to ViewDataBinding.
   */
  protected ActivityVisitMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable VisitMsgListViewModel viewmodel);

  @Nullable
  public VisitMsgListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVisitMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers without one share the four-argument path
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated tree and, when attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<ActivityVisitMsgListBinding>inflateInternal(inflater, R.layout.activity_visit_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityVisitMsgListBinding>inflateInternal(inflater, R.layout.activity_visit_msg_list, null, false, component);
  }

  @NonNull
  public static ActivityVisitMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class finds or creates for view, which is expected to be the
    // root of an activity_visit_msg_list tree.
    return (ActivityVisitMsgListBinding)bind(component, view, R.layout.activity_visit_msg_list);
  }
}

/*
 * Gives typed access to the views of the activity_visit_cust_search layout and holds one bindable
 * view-model reference. Every inflate and bind factory ends in ViewDataBinding's inflateInternal
 * or bind with this layout id, and those calls build the concrete subclass. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated ones. The three
 * view fields are fixed once by the constructor, while mViewmodel is written by the subclass's
 * setViewmodel and read back through getViewmodel.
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

public abstract class ActivityVisitCustSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.FrameLayout searchContainer;

  @Bindable
  protected com.welrevan.wyt.mvvm.vm.VisitCustViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * watches; the three views arrive already located by the subclass, in this parameter order.
   */
  protected ActivityVisitCustSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.FrameLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.searchContainer = searchContainer;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitCustViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.VisitCustViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVisitCustSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitCustSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitCustSearchBinding>inflateInternal(inflater, R.layout.activity_visit_cust_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitCustSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view is attached to nothing until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitCustSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitCustSearchBinding>inflateInternal(inflater, R.layout.activity_visit_cust_search, null, false, component);
  }

  public static ActivityVisitCustSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitCustSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already shows this layout instead of inflating a new one; the general
    // binding returned by ViewDataBinding is cast to this class.
    return (ActivityVisitCustSearchBinding)bind(component, view, R.layout.activity_visit_cust_search);
  }
}
